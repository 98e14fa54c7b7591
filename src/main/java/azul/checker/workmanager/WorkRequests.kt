package azul.checker.workmanager

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.connection.ConnectionRequest
import azul.CheckServer
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import usage.UserUsageRequest

/**
 * Requests for the workers other than AddLogWorker (see AddLogWorkRequests): the server calls take
 * their request as JSON under the key the worker reads and wait for a network; the disconnect
 * workers run after a delay.
 */
object WorkRequests {
    private val online = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    fun setTime(request: ConnectionRequest): OneTimeWorkRequest = OneTimeWorkRequestBuilder<SetTimeWorker>()
        .setConstraints(online).setInputData(workDataOf("SET_TIME" to Gson().toJson(request))).build()

    fun resetSetTime(request: ConnectionRequest): OneTimeWorkRequest = OneTimeWorkRequestBuilder<ResetSetTimeWorker>()
        .setConstraints(online).setInputData(workDataOf("SET_TIME" to Gson().toJson(request))).build()

    fun userUsage(request: UserUsageRequest): OneTimeWorkRequest = OneTimeWorkRequestBuilder<UserUsageWorker>()
        .setConstraints(online).setInputData(workDataOf("USER_USAGE" to Gson().toJson(request))).build()

    /** CheckServer (expiry notification, time and flag resets) after delayMillis. */
    fun checkServer(delayMillis: Long): OneTimeWorkRequest = OneTimeWorkRequestBuilder<CheckServer>()
        .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS).build()

    /** StopVPNWorker (stops the VPN) after delayMillis. */
    fun stopVpn(delayMillis: Long): OneTimeWorkRequest = OneTimeWorkRequestBuilder<StopVPNWorker>()
        .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS).build()
}
