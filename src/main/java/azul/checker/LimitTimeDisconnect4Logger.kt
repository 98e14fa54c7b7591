/*
 * Builds a "Limit time Disconnect 4" log record from the caller's server details and stored
 * preferences. It then sends the record through the repository, or queues it with WorkManager when
 * no repository is given.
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

suspend fun LimitTimeDisconnect4Logger(asn: String?, preferences: PreferenceStore?, serverConfig: String?, serverName: String
, userId: String?, configRepository: ConfigRepositoryBase?) {
    // If the caller's coroutine is cancelled during this wait, the function stops before anything
    // is built or sent.
    delay(500L)
    val ip=preferences?.clientInfo()?.ip().toString()
    val appVer =preferences?.clientInfo()?.appVersion().toString()
    val serviceName=preferences?.service()?.name().toString()
    val ads =preferences?.adsConfig()?.showAds()
    val logData = AddLogRequest(4, serverConfig, "Limit time Disconnect 4", serverName, ads, appVer , asn.toString(), ip, userId, serviceName)
    if (configRepository == null) {
        // No repository: queue the log for background upload.
        WorkManager.getInstance(SagerNet.application).enqueue(LogWorkRequestFactory.create(logData))
        return
    }
    // Suspends until the flow finishes and drops its values; any error from the flow reaches the
    // caller.
    configRepository.addLog(logData).collect()
}
