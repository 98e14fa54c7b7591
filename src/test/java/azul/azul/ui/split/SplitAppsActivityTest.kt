/*
 * Checks the split-tunnelling screen end to end: two fake launcher apps are installed, listed,
 * searched and selected, the allowed mode is saved to SettingsStore, a reopened screen shows the
 * saved state, and a config built afterwards includes exactly the saved packages. Selection
 * survives filtering, since the saved set includes an app the search had hidden.
 */
package azul.azul.ui.split

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.recyclerview.widget.RecyclerView
import azul.azul.ui.UiTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SettingsStore

@RunWith(RobolectricTestRunner::class)
class SplitAppsActivityTest {
    /**
     * Registers a package with a label and a MAIN/LAUNCHER activity, so a query for launchable
     * apps finds it.
     */
    private fun install(pkg: String, label: String) {
        val app = azul.SagerNet.application
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; name = label }
        })
        val cn = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(cn)
        pm.addIntentFilterForActivity(cn, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun listsSearchesSelectsSwitchesModeAndSaves() {
        install("com.example.maps", "Maps")
        install("com.example.mail", "Mail")
        val activity = Robolectric.buildActivity(SplitAppsActivity::class.java).setup().get()
        // Apps load asynchronously, so the looper is pumped before allApps is read.
        UiTest.idle(1500)
        val names = activity.allApps.map { it.packageName }
        assertTrue(names.toString(), names.containsAll(listOf("com.example.maps", "com.example.mail")))
        val b = activity.binding
        val list: RecyclerView = b.appsRecycler
        fun toggle(position: Int) {
            // Measuring and laying out at a large height makes the RecyclerView bind holders for
            // the rows, so the position has a holder.
            list.measure(0, 0); list.layout(0, 0, 1000, 20000)
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.Switch>(azul.R.id.appSwitch).performClick()
        }
        // The position is looked up in displayedApps, the list currently shown, not in allApps.
        toggle(activity.displayedApps.indexOfFirst { it.packageName == "com.example.maps" })
        b.searchInput.setText("mail")
        assertEquals(listOf("com.example.mail"), activity.displayedApps.map { it.packageName })
        // After the search only mail is displayed, so position 0 is mail.
        toggle(0)
        // Allowed mode is saved as per_app_proxy true and bypass_apps false.
        b.rbAllowed.performClick()
        b.btnSave.performClick()
        val store = SettingsStore.get()
        // Maps, selected before the search hid it, is saved too.
        assertEquals(setOf("com.example.maps", "com.example.mail"), store.getStringSet("pref_per_app_proxy_set", null))
        assertTrue(store.getBoolean("pref_per_app_proxy", false))
        assertFalse(store.getBoolean("pref_bypass_apps", true))
        assertTrue(activity.isFinishing)
        // Opened again, the screen shows the saved mode and apps.
        val again = Robolectric.buildActivity(SplitAppsActivity::class.java).setup().get()
        // The mode is already checked right after setup, while the app list still needs idling.
        assertTrue(again.binding.rbAllowed.isChecked)
        UiTest.idle(1500)
        assertEquals(setOf("com.example.maps", "com.example.mail"), again.allApps.filter { it.isSelected }.map { it.packageName }.toSet())
        // The VPN start builds its config with what was saved: only the selected apps go through the tunnel.
        azul.checker.importConfig("vless://0b5e0b1c-1111-2222-3333-444455556666@example.com:443#Test", "v2ray")
        val config = config.ConfigBuilder.buildSelected(azul.SagerNet.application)!!.content
        // Captures the inside of the include_package array, for example
        // "\"com.example.maps\",\"com.example.mail\"".
        val included = Regex("\"include_package\":\\[([^]]*)]").find(config)!!.groupValues[1]
        // The whole config is the failure message; splitting on commas and comparing sets ignores
        // the order.
        assertEquals(config, setOf("\"com.example.maps\"", "\"com.example.mail\""), included.split(",").toSet())
    }
}
