/*
 * Waits 500 ms, then records a "limit time disconnected 6" event. It builds the request from the
 * arguments and preference values and sends it through the given repository or as a WorkManager
 * job.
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

suspend fun LimitTimeDisconnect6Logger(asn: String?, preferences: PreferenceStore?, serverConfig: String?, serverName: String
, userId: String?, configRepository: ConfigRepositoryBase?) {
    delay(500L)
    val ip=preferences?.clientInfo()?.ip().toString()
    val appVer =preferences?.clientInfo()?.appVersion().toString()
    val serviceName=preferences?.service()?.name().toString()
    val ads =preferences?.adsConfig()?.showAds()
    val logData = AddLogRequest(6, serverConfig, "limit time disconnected 6", serverName, ads, appVer , asn.toString(), ip, userId, serviceName)
    if (configRepository == null) {
        // No repository: queue the log for background upload.
        WorkManager.getInstance(SagerNet.application).enqueue(LogWorkRequestFactory.create(logData))
        // Returning here ends the function as soon as the job is enqueued, without waiting for the
        // upload.
        return
    }
    configRepository.addLog(logData).collect()
}
