/*
 * Runs as a WorkManager job that asks the auth repository to reset a connection. The request
 * arrives as ConnectionRequest JSON under the "SET_TIME" input key, the same key SetTimeWorker
 * reads. It is parsed with Gson on the IO dispatcher, and the returned flow is drained before
 * success is reported.
 */
package azul.checker.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import azul.network.repositories.AuthRepositoryBase
import app.connection.ConnectionRequest
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

class ResetSetTimeWorker(
    context: Context,
    params: WorkerParameters,
    private val authRepository: AuthRepositoryBase
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

            try {

                val operationString = inputData.getString("SET_TIME")
                val operation: ConnectionRequest =
                    Gson().fromJson<ConnectionRequest>(operationString, ConnectionRequest::class.java)

                    authRepository.resetConnection(operation).collect()

                Result.success()

            } catch (throwable: Throwable) {
                // Errors from parsing or from the repository end the work as failed without being
                // logged.
                Result.failure()
            }

    }


}
