/*
 * Checks that both PreferenceStore types resolve to one shared instance, and that the store keeps
 * values and objects in SharedPreferences.
 */
package prefs

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.storage.CookieSetTypeToken
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aSettingWrittenUnderOneNameIsReadUnderAnother() {
        val manager: PreferenceStore = PreferenceStore.getInstance(context)
        manager.baseUrl = "http://127.0.0.1:8080"
        manager.putInt(manager.sharedPreferences, "currentVersion", 7000926)

        val interceptorStore: app.storage.PreferenceStore = app.prefs.PreferenceStore.getInstance(context)
        // Both getInstance calls return the same object, so the base URL set through one is the
        // host read through the other.
        assertSame(manager, interceptorStore)
        assertEquals("http://127.0.0.1:8080", interceptorStore.getHost())
        // putInt writes into the "verde.vpn.android" preferences file, which Context reads
        // directly.
        assertEquals(7000926, context.getSharedPreferences("verde.vpn.android", Context.MODE_PRIVATE).getInt("currentVersion", 0))
    }

    @Test
    fun objectsAreKeptAsJsonUnderTheirKey() {
        val store: PreferenceStore = PreferenceStore(context)
        store.put(store.prefs, "cookies", hashSetOf("abc"))
        // put stored the set as a JSON string, which Gson reads back using CookieSetTypeToken's
        // type.
        val cookies: HashSet<String> = Gson().fromJson(store.prefs.getString("cookies", null), CookieSetTypeToken().type)
        assertEquals(setOf("abc"), cookies)

        store.prefs.edit().putString("CONFIG", """{"ads":false,"p_days_remaining":3,"support_link":"https://t.example"}""").apply()
        val manager: PreferenceStore = store
        // account, configuration and getConfig are all read from the JSON under CONFIG.
        assertEquals(3, manager.account?.pDaysRemaining)
        assertEquals(false, manager.configuration?.isAdsEnabled)
        assertEquals("https://t.example", manager.getConfig()?.getSupportUrl())

        store.put(store.prefs, "CONFIG", null)
        // Putting null under CONFIG leaves no account to read.
        assertNull(manager.account)
    }
}
