/*
 * Callback told which data store changed and the key whose value changed.
 */
package io.nekohasekai.sagernet.database.preference;

import androidx.preference.PreferenceDataStore;

public interface OnPreferenceDataStoreChangeListener {
    void onPreferenceDataStoreChanged(PreferenceDataStore preferenceDataStore, String key);
}
