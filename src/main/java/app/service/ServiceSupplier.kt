/*
 * Supplies one object per call, chosen by kind: 0 gives the service's ConnectivityManager, and any
 * other value gives a new UnderlyingNetworkCallback.
 */
package app.service

import android.content.Context
import android.net.ConnectivityManager

class ServiceSupplier(
    private val service: V2RayVpnService,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            else -> V2RayVpnService.UnderlyingNetworkCallback(service)
        }
    }
}
