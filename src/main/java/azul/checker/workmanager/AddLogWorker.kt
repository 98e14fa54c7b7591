/*
 * Runs as a WorkManager job that sends one log entry to the config repository. It reads JSON from
 * the "ADD_LOG" input key and parses it into an AddLogRequest with Gson. It then drains the flow
 * the repository returns, and reports success only after that flow completes.
 */
package azul.checker.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import azul.checker.ErrorLogger
import azul.network.repositories.ConfigRepositoryBase
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import log.AddLogRequest

class AddLogWorker(
    context: Context,
    params: WorkerParameters,
    private val configRepository: ConfigRepositoryBase
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val addLogString = inputData.getString("ADD_LOG")
            val addLogRequest =
                Gson().fromJson<AddLogRequest>(addLogString, AddLogRequest::class.java)
            // Calling collect() with no action waits for every emission and for completion, and
            // any exception from the flow lands in the catch.
            configRepository.addLogDetails(addLogRequest).collect()
            Result.success()
        } catch (e: Throwable) {
            // Any failure, whether from parsing or from the repository, is logged with its message
            // and ends the work as failed, which WorkManager does not retry.
            ErrorLogger.log(Throwable("ADD LOG ERROR "+e.message))
            Result.failure()
        }

    }
}
