/*
 * Records "Limit time Disconnect 5" the same way as the other disconnect loggers: it reads client,
 * service and ads values from preferences, builds one AddLogRequest and delivers it directly or
 * through WorkManager.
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

suspend fun LimitTimeDisconnect5Logger(asn: String?, preferences: PreferenceStore?, serverConfig: String?, serverName: String
, userId: String?, configRepository: ConfigRepositoryBase?) {
    delay(500L)
    val ip=preferences?.clientInfo()?.ip().toString()
    val appVer =preferences?.clientInfo()?.appVersion().toString()
    val serviceName=preferences?.service()?.name().toString()
    val ads =preferences?.adsConfig()?.showAds()
    // This logger and LimitTimeDisconnect4Logger both pass 4 as the first argument, so only the
    // label text tells their entries apart.
    val logData = AddLogRequest(4, serverConfig, "Limit time Disconnect 5", serverName, ads, appVer , asn.toString(), ip, userId, serviceName)
    if (configRepository == null) {
        // No repository: queue the log for background upload.
        WorkManager.getInstance(SagerNet.application).enqueue(LogWorkRequestFactory.create(logData))
        return
    }
    // The caller resumes only after the flow completes.
    configRepository.addLog(logData).collect()

}
