/*
 * Reports a "Wrong TKFM" event with 7 as the first argument. It uses the same pause, preference
 * reads and delivery choice as the disconnect loggers, but takes no server config.
 */
package azul.checker

import androidx.work.WorkManager
import azul.SagerNet
import azul.checker.workmanager.LogWorkRequestFactory
import azul.network.repositories.ConfigRepositoryBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import log.AddLogRequest
import prefs.PreferenceStore

suspend fun WrongTkfmLogger(
    serverName: String?,
    asn: String?,
    preferences: PreferenceStore?,
    userID: String?,
    configRepository: ConfigRepositoryBase?
) {
    delay(500L)
    val ip=preferences?.clientInfo()?.ip().toString()
    val appVer =preferences?.clientInfo()?.appVersion().toString()
    val serviceName=preferences?.service()?.name().toString()
    val ads =preferences?.adsConfig()?.showAds()

    // An empty string fills the server config slot. Because serverName is nullable here, a null
    // serverName becomes the text "null".
    val logData = AddLogRequest(7, "", "Wrong TKFM", serverName.toString(), ads, appVer , asn.toString(), ip, userID, serviceName)
    if (configRepository == null) {
        // No repository: queue the log for background upload.
        WorkManager.getInstance(SagerNet.application).enqueue(LogWorkRequestFactory.create(logData))
        return
    }
    // Waits for the flow to finish; any error from the flow propagates to the caller.
    configRepository.addLog(logData).collect()
}
