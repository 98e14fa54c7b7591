/*
 * Reads device and network details for logging. getManifestChannel looks up a manifest meta-data
 * string under a key from decryptWithResourceKey and returns it after encryptWithDeviceKey.
 * getNetworkSummary builds the network text that logConnectStatus sends with each log.
 */
@file:JvmName("NetworkInfoKt")

package azul.checker

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import azul.base.decryptWithResourceKey
import azul.base.encryptWithDeviceKey
import prefs.PreferenceStore

fun getManifestChannel(context: Context): String? {
    try {
        val applicationInfo = context.packageManager
            .getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
        val manifestMetadata = applicationInfo.metaData

        return if (manifestMetadata != null) {
            // A missing meta-data entry yields null, and the value is encrypted only when it is
            // present.
            manifestMetadata.getString(decryptWithResourceKey(context, ""))?.let { it.encryptWithDeviceKey(context) }
        } else {
            null

        }
    } catch (e: PackageManager.NameNotFoundException) {

        ErrorLogger.log(Throwable("Error checkInitVpnService=> ${e.message}"))

        return null
    }
}

fun getNetworkSummary(context: Context, preferences: PreferenceStore): String {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetwork = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

    // With no active network, capabilities are null and the non-Wi-Fi branch runs. For example,
    // Wi-Fi with isp "X" and org "Y" gives "WIFI|X|Y", otherwise "X|Y", and missing IP info gives
    // "null|null".
    return if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
       ////WIFI
        "WIFI|${preferences.ipInfo?.isp}|${preferences.ipInfo?.org}"
    } else {
        "${preferences.ipInfo?.isp}|${preferences.ipInfo?.org}"
    }
}
