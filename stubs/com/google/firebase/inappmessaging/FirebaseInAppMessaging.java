// Stand-in for Firebase In-App Messaging: no campaign is fetched or shown here; the data collection
// switch is only kept. `b` is the member name the merged code calls.
package com.google.firebase.inappmessaging;

import android.util.Log;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging instance = new FirebaseInAppMessaging();
    private boolean automaticDataCollectionEnabled;

    public static FirebaseInAppMessaging getInstance() {
        return instance;
    }

    /** The member name the merged code calls: logs the installation id the runtime starts with. */
    public static void b(String installationId) {
        Log.i("FIAM.Headless", "Starting InAppMessaging runtime with Installation ID " + installationId);
    }

    public boolean isAutomaticDataCollectionEnabled() {
        return automaticDataCollectionEnabled;
    }

    public void setAutomaticDataCollectionEnabled(boolean enabled) {
        automaticDataCollectionEnabled = enabled;
    }
}
