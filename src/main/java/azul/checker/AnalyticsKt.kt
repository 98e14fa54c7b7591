/*
 * Reports a connection status change to Firebase Analytics and to a log backend. logConnectStatus
 * reads the shared PreferenceStore (selected server, IP info and app config) and the device
 * Android ID. It then picks a message by the numeric status code and builds an AddLogRequest
 * inside a GlobalScope coroutine. That request goes to configRepository.addLog when a repository
 * is passed; otherwise it is enqueued on WorkManager through the `to()` conversion. Unless the app
 * config turns error reports off, each case also sends a Throwable to ErrorLogger. The Firebase
 * event is logged synchronously at the end, while the backend send runs later.
 */
package azul.checker

import android.os.Bundle
import androidx.work.WorkManager
import azul.SagerNet
import azul.base.getAndroidId
import azul.checker.workmanager.to
import azul.network.repositories.ConfigRepositoryBase
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import log.AddLogRequest
import prefs.PreferenceStore

/**
 * Only status codes 1 to 8 have a branch. Any other code skips the backend log and ErrorLogger,
 * but the Firebase event is still sent with just the "server" entry. reason is read only for
 * status 7, where it replaces the remark.
 */
fun logConnectStatus(
    status: Int,
    configRepository: ConfigRepositoryBase? = null,
    reason: String? = null
    ) {


    val bundle = Bundle()
    val preferences = PreferenceStore.getInstance(SagerNet.application)
    val deviceAndroidId = getAndroidId(SagerNet.application)
    // This is true only when reportErrors is explicitly false, so a null store, a null appConfig
    // or a null flag all keep ErrorLogger reporting on.
    val errorReportsOff=preferences?.appConfig?.reportErrors == false
    // Kotlin's nullable toString gives the text "null" when there is no selected server or remark,
    // so the log field is never null.
    val remark= preferences?.selectedServer?.remark.toString()

    // This stays null when the store is missing; the later toString then sends "null" as the
    // network text.
    val networkTxt = preferences?.let { getNetworkSummary(SagerNet.application, it) }

    // For example, name "DE" and subName "1" give "DE-1", and with no selected server this reads
    // "null-null".
    val server= "${preferences?.selectedServer?.name}-${preferences?.selectedServer?.subName}"

    // There is no else branch, so an unmatched status falls through to the shared bundle code
    // below.
    when (status){
        1->{
            bundle.putString("connect_status", "connected ${server}")
            bundle.putString("userId", deviceAndroidId)
            if (!errorReportsOff) {
                ErrorLogger.log(Throwable("Connect_Status connected   Server=> $server id=>${preferences?.selectedServer?.serverId}"))
            }
            // The coroutine is not tied to the caller, so this function returns before the log is
            // sent. Exceptions thrown inside it are not caught here.
            GlobalScope.launch {

                // The arguments are positional: code, remark, message, server, enabled flag,
                // autonomous system, network text, IP, device id and server type. Every branch
                // keeps this order.
                val logData= AddLogRequest(
                    1,
                    remark,
                    "connected",
                    server,
                    preferences?.appConfig?.enabled,
                    preferences?.ipInfo?.autonomousSystem.toString(),
                    networkTxt.toString(),
                    preferences?.ipInfo?.query.toString(),
                    deviceAndroidId,
                    preferences?.selectedServer?.type.toString(),
                )
                // Without a repository, the send is handed to WorkManager so it can run outside
                // this coroutine.
                if (configRepository==null){
                    WorkManager.getInstance(SagerNet.application).enqueue(
                        logData.to()
                    )
                }else{
                    // collect() with no action runs the cold flow to completion and drops its
                    // values; without it, addLog would never execute.
                    configRepository.addLog(logData).collect()
                }
            }
        }
        // Code 2 marks a disconnect started by the app, and code 3 below marks one started by the
        // user.
        2->{
            bundle.putString("connect_status", "app disconnected ${server}")
            bundle.putString("userId", deviceAndroidId)
            if (!errorReportsOff) {
               ErrorLogger.log(Throwable("Connect_Status app disconnected   Server=> $server id=>${preferences?.selectedServer?.serverId}"))
            }
            GlobalScope.launch {

                val logData= AddLogRequest(
                    2,
                    remark,
                    "app stop connection ",
                    server,
                    preferences?.appConfig?.enabled,
                    preferences?.ipInfo?.autonomousSystem.toString(),
                    networkTxt.toString(),
                    preferences?.ipInfo?.query.toString(),
                    deviceAndroidId,
                    preferences?.selectedServer?.type.toString(),
                )
                if (configRepository==null){
                    WorkManager.getInstance(SagerNet.application).enqueue(
                        logData.to()
                    )
                }else{
                    configRepository.addLog(logData).collect()
                }
            }
        }
        3->{
            bundle.putString("connect_status", "user disconnected ${server}")
            bundle.putString("userId", deviceAndroidId)
            if (!errorReportsOff) {
                ErrorLogger.log(Throwable("Connect_Status user disconnected   Server=> $server id=>${preferences?.selectedServer?.serverId}"))
            }
            GlobalScope.launch {

                val logData= AddLogRequest(
                    3,
                    remark,
                    "user stop connection",
                    server,
                    preferences?.appConfig?.enabled,
                    preferences?.ipInfo?.autonomousSystem.toString(),
                    networkTxt.toString(),
                    preferences?.ipInfo?.query.toString(),
                    deviceAndroidId,
                    preferences?.selectedServer?.type.toString(),
                )
                if (configRepository==null){
                    WorkManager.getInstance(SagerNet.application).enqueue(
                        logData.to()
                    )
                }else{
                    configRepository.addLog(logData).collect()
                }
            }
        }
        // Codes 4, 5 and 6 differ only in their message text; the rest of the log is built the
        // same way as in the other branches.
        4->{
            bundle.putString("connect_status", "Limit time Disconnect 4 ${server}")
            bundle.putString("userId", deviceAndroidId)
            if (!errorReportsOff) {
               ErrorLogger.log(Throwable("Connect_Status Limit time Disconnect 4 Server=> $server id=>${preferences?.selectedServer?.serverId}"))
            }
            GlobalScope.launch {

                val logData= AddLogRequest(
                    4,
                    remark,
                    "limit time Disconnect 4",
                    server,
                    preferences?.appConfig?.enabled,
                    preferences?.ipInfo?.autonomousSystem.toString(),
                    networkTxt.toString(),
                    preferences?.ipInfo?.query.toString(),
                    deviceAndroidId,
                    preferences?.selectedServer?.type.toString(),
                )
                if (configRepository==null){
                    WorkManager.getInstance(SagerNet.application).enqueue(
                        logData.to()
                    )
                }else{
                    configRepository.addLog(logData).collect()
                }
            }
        }
        5->{
            bundle.putString("connect_status", "time finish disconnected 5 ${server}")
            bundle.putString("userId", deviceAndroidId)
            if (!errorReportsOff) {
                ErrorLogger.log(Throwable("Connect_Status time finish disconnected  5 Server=> $server id=>${preferences?.selectedServer?.serverId}"))
            }
            GlobalScope.launch {


                val logData= AddLogRequest(
                    5,
                    remark,
                    "time finish disconnected 5",
                    server,
                    preferences?.appConfig?.enabled,
                    preferences?.ipInfo?.autonomousSystem.toString(),
                    networkTxt.toString(),
                    preferences?.ipInfo?.query.toString(),
                    deviceAndroidId,
                    preferences?.selectedServer?.type.toString(),
                )
                if (configRepository==null){
                    WorkManager.getInstance(SagerNet.application).enqueue(
                        logData.to()
                    )
                }else{
                    configRepository.addLog(logData).collect()
                }
            }
        }
        6->{
            bundle.putString("connect_status", "limit time disconnected 6 ${server}")
            bundle.putString("userId", deviceAndroidId)
            if (!errorReportsOff) {
               ErrorLogger.log(Throwable("Connect_Status limit time disconnected 6 Server=> $server id=>${preferences?.selectedServer?.serverId}"))
            }
            GlobalScope.launch {


                val logData= AddLogRequest(
                    6,
                    remark,
                    "limit time disconnected 6",
                    server,
                    preferences?.appConfig?.enabled,
                    preferences?.ipInfo?.autonomousSystem.toString(),
                    networkTxt.toString(),
                    preferences?.ipInfo?.query.toString(),
                    deviceAndroidId,
                    preferences?.selectedServer?.type.toString(),
                )
                if (configRepository==null){
                    WorkManager.getInstance(SagerNet.application).enqueue(
                        logData.to()
                    )
                }else{
                    configRepository.addLog(logData).collect()
                }
            }
        }
        // Status 7 uses the key "Wrong_TKFM" instead of "connect_status", and its log text carries
        // no server name.
        7->{
            bundle.putString("Wrong_TKFM", deviceAndroidId)
            bundle.putString("userId", deviceAndroidId)
            if (!errorReportsOff) {
                ErrorLogger.log(Throwable("Wrong TKFMuserId = >$deviceAndroidId"))
            }
            GlobalScope.launch {

                // A null reason becomes the text "null" in the remark position.
                val logData= AddLogRequest(
                    7,
                    reason.toString(),
                    "Wrong TKFM",
                    server,
                    preferences?.appConfig?.enabled,
                    preferences?.ipInfo?.autonomousSystem.toString(),
                    networkTxt.toString(),
                    preferences?.ipInfo?.query.toString(),
                    deviceAndroidId,
                    preferences?.selectedServer?.type.toString(),
                )
                if (configRepository==null){
                    WorkManager.getInstance(SagerNet.application).enqueue(
                        logData.to()
                    )
                }else{
                    configRepository.addLog(logData).collect()
                }
            }
        }
        8->{
            bundle.putString("connect_status", "No RX/TX disconnected 8 ${server}")
            bundle.putString("userId", deviceAndroidId)
            if (!errorReportsOff) {
                ErrorLogger.log(Throwable("Connect_Status No RX/TX disconnected 8 Server=> $server id=>${preferences?.selectedServer?.serverId}"))
            }
            GlobalScope.launch {
                // Only status 8 waits 500 ms. The enabled flag, IP info and server type are read
                // after this delay, while server, remark and network text were captured before the
                // launch.
                delay(500)

                val logData= AddLogRequest(
                    8,
                    remark,
                    "No RX/TX disconnected 8",
                    server,
                    preferences?.appConfig?.enabled,
                    preferences?.ipInfo?.autonomousSystem.toString(),
                    networkTxt.toString(),
                    preferences?.ipInfo?.query.toString(),
                    deviceAndroidId,
                    preferences?.selectedServer?.type.toString(),
                )

                if (configRepository==null){
                    WorkManager.getInstance(SagerNet.application).enqueue(
                        logData.to()
                    )
                }else{
                    configRepository.addLog(logData).collect()
                }
            }
        }
    }


    // This runs for every status, including ones that have no branch, so each event carries the
    // server and its id.
    bundle.putString("server", "${server} id=>${preferences?.selectedServer?.serverId}")
    // All statuses share the event name "Connect_Status" and differ only in the bundle contents.
    Firebase.analytics.logEvent("Connect_Status", bundle)
}
