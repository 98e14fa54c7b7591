package azul.base

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address

/** The IPv4 address of the active network, or "" when there is none. */
fun getIpAddress(context: Context): String {
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return ""
    return connectivityManager.getLinkProperties(connectivityManager.activeNetwork)?.linkAddresses
        ?.map { it.address }
        ?.firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
        ?.hostAddress ?: ""
}
