package azul.checker.workmanager

import androidx.work.OneTimeWorkRequest
import log.AddLogRequest

/** The loggers' AddLogWorker request: the log as JSON under ADD_LOG, run once a network is up. */
object LogWorkRequestFactory {
    @JvmStatic
    fun create(request: AddLogRequest): OneTimeWorkRequest = AddLogWorkRequests.buildAddLogRequest(request)
}

/** The same request, as logConnectStatus builds it. */
fun AddLogRequest.to(): OneTimeWorkRequest = LogWorkRequestFactory.create(this)
