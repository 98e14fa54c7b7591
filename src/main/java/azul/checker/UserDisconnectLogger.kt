/*
 * Logs a "User Disconnect" event with 3 as the first argument. It follows the same steps as the
 * other loggers in this package: wait 500 ms, gather preference values, build an AddLogRequest,
 * then deliver it.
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

suspend fun UserDisconnectLogger(asn: String?, preferences: PreferenceStore?, serverConfig: String?, serverName: String
, userId: String?, configRepository: ConfigRepositoryBase?) {
    delay(500L)
    val ip=preferences?.clientInfo()?.ip().toString()
    val appVer =preferences?.clientInfo()?.appVersion().toString()
    val serviceName=preferences?.service()?.name().toString()
    val ads =preferences?.adsConfig()?.showAds()
    // asn.toString() turns a null asn into the text "null", while userId and serverConfig are
    // passed unchanged.
    val logData = AddLogRequest(3, serverConfig, "User Disconnect", serverName, ads, appVer , asn.toString(), ip, userId, serviceName)
    if (configRepository == null) {
        // No repository: queue the log for background upload.
        WorkManager.getInstance(SagerNet.application).enqueue(LogWorkRequestFactory.create(logData))
        return
    }
    configRepository.addLog(logData).collect()
}
