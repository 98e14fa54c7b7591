/*
 * Runs as a WorkManager job that sends a first-connection request through the auth repository. It
 * parses ConnectionRequest JSON from the "SET_TIME" input key with Gson and collects the whole
 * returned flow on the IO dispatcher. It returns success only if no step throws, and any throwable
 * gives a failure result.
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

class SetTimeWorker(
    context: Context,
    params: WorkerParameters,
    private val authRepository: AuthRepositoryBase
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        try {

            val operationString = inputData.getString("SET_TIME")
            val operation: ConnectionRequest =
                Gson().fromJson<ConnectionRequest>(operationString, ConnectionRequest::class.java)

                // This call completes only when the flow finishes, so the work stays running for
                // the whole request.
                authRepository.setFirstConnection(operation).collect()

            Result.success()

        } catch (throwable: Throwable) {
            Result.failure()
        }

    }

}
