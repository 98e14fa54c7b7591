// Stand-in for the VPN core module's plugin lookup (moe.matsuri.nb4a.plugin.Plugins): no core plugin
// can run here, so no provider counts as one. `a` is the member name the caller uses.
package moe.matsuri.nb4a.plugin

import android.content.pm.ProviderInfo

object Plugins {
    @JvmStatic
    fun a(provider: ProviderInfo): Boolean = false
}
