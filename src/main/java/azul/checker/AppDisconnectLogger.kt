package azul.checker

import androidx.work.WorkManager
import azul.SagerNet
import azul.checker.workmanager.LogWorkRequestFactory
import azul.network.repositories.ConfigRepositoryBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import log.AddLogRequest
import prefs.PreferenceStore

suspend fun AppDisconnectLogger(asn: String?, preferences: PreferenceStore?, serverConfig: String?, serverName: String
, userId: String?, configRepository: ConfigRepositoryBase?) {
    delay(500L)
    // If preferences or clientInfo() is null, toString() yields the text "null" rather than null; only ads
    // stays nullable.
    val ip=preferences?.clientInfo()?.ip().toString()
    val appVer =preferences?.clientInfo()?.appVersion().toString()
    val serviceName=preferences?.service()?.name().toString()
    val ads =preferences?.adsConfig()?.showAds()
    val logData = AddLogRequest(2, serverConfig, "App Disconnect", serverName, ads, appVer , asn.toString(), ip, userId, serviceName)
    if (configRepository == null) {
        // No repository: queue the log for background upload.
        WorkManager.getInstance(SagerNet.application).enqueue(LogWorkRequestFactory.create(logData))
        return
    }
    // collect() runs the request and discards what it emits; this call suspends until it
    // completes.
    configRepository.addLog(logData).collect()
}
