package settings

import ang.dto.ProfileItem
import com.tencent.mmkv.MMKV
import prefs.MutablePrefs
import util.JsonCodec

/**
 * The MMKV stores the split-tunnel screen and the profile test read and write: SETTING (the
 * pref_per_app_proxy, pref_per_app_proxy_set, pref_bypass_apps and pref_delay_test_url keys) and
 * SERVER_RAW (raw server configs by guid).
 */
object SettingsStore {
    private val settings: MMKV by lazy { MMKV.mmkvWithID("SETTING") }
    val serverRawStorage: MMKV by lazy { MMKV.mmkvWithID("SERVER_RAW") }

    fun get(): MMKV = settings
    fun getInstance(): MMKV = settings
    fun settingsStorage(): MMKV = settings

    /** The key a posted value is kept under in SETTING. */
    const val VALUE_KEY = "value"

    private val profileStorage: MMKV by lazy { MMKV.mmkvWithID("PROFILE_FULL_CONFIG") }

    /** The profile saved under [guid] (JSON in PROFILE_FULL_CONFIG); null when there is none. */
    fun decodeProfile(guid: String?): ProfileItem? {
        if (guid.isNullOrBlank()) return null
        val json = profileStorage.decodeString(guid)
        return if (json.isNullOrBlank()) null else JsonCodec.fromJson(json, ProfileItem::class.java)
    }

    /** Keeps the value the prefs carry under VALUE_KEY (else [postedFrom]) in SETTING. */
    fun update(prefs: MutablePrefs, postedFrom: String) {
        settings.encode(VALUE_KEY, prefs[VALUE_KEY] as? String ?: postedFrom)
    }
}
