/*
 * Keeps a map from each installed package's name to its uid. register loads the map once, then
 * rebuilds it whole on every package added or removed broadcast.
 */
package io.nekohasekai.sagernet.utils

import android.content.Intent
import android.content.IntentFilter
import azul.SagerNet
import io.nekohasekai.sagernet.ktx.broadcastReceiver

/** The installed packages by name with their uids, kept current as packages come and go. */
object PackageCache {
    /**
     * Each reload swaps in a whole new map, and volatile makes that new reference visible to
     * readers on other threads.
     */
    @Volatile
    var uids: Map<String, Int> = emptyMap()
        private set

    private fun reload() {
        uids = SagerNet.application.packageManager.getInstalledApplications(0).associate { it.packageName to it.uid }
    }

    fun register() {
        reload()
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }
        SagerNet.application.registerReceiver(broadcastReceiver { _, _ -> reload() }, filter)
    }
}
