package settings

import com.tencent.mmkv.MMKV

/**
 * The MMKV stores the split-tunnel screen and the profile test read and write: SETTING (the
 * pref_per_app_proxy, pref_per_app_proxy_set, pref_bypass_apps and pref_delay_test_url keys) and
 * SERVER_RAW (raw server configs by guid). AppPreferences and util.SettingsStore are this object.
 */
object SettingsStore {
    private val settings: MMKV by lazy { MMKV.mmkvWithID("SETTING") }
    val serverRawStorage: MMKV by lazy { MMKV.mmkvWithID("SERVER_RAW") }

    fun get(): MMKV = settings
    fun getInstance(): MMKV = settings
    fun settingsStorage(): MMKV = settings
}
