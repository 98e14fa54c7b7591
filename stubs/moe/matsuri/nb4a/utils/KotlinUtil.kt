// Stand-in for the VPN core module's helpers (moe.matsuri.nb4a.utils.KotlinUtilKt): cleanWebview
// deletes the WebView's metrics files under the app's data dir.
package moe.matsuri.nb4a.utils

import android.content.Context
import java.io.File

fun cleanWebview(context: Context) {
    val dataDir = context.filesDir.parentFile ?: return
    File(dataDir, "app_webview/BrowserMetrics").deleteRecursively()
    File(dataDir, "app_webview/BrowserMetrics-spare.pma").delete()
}
