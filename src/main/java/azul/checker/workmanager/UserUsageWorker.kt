/*
 * Runs as a WorkManager job that reports user usage through the config repository. It reads the
 * request from input data and parses it into a UsageRequest with Gson. It then collects the flow
 * from sendUserUsage on the IO dispatcher, so the work finishes only after that flow completes.
 */
package azul.checker.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import azul.network.repositories.ConfigRepositoryBase
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import usage.UsageRequest

class UserUsageWorker(
    context: Context,
    params: WorkerParameters,
    private val configRepository: ConfigRepositoryBase
) : CoroutineWorker(context, params) {

    /**
     * The return type is inferred as Result, since both the try branch and the catch branch end in
     * a Result value.
     */
    override suspend fun doWork()  = withContext(Dispatchers.IO)  {

        try {

            // The enqueuing side must put UsageRequest JSON under "USER_USAGE".
            val operationString = inputData.getString("USER_USAGE")
            val operation: UsageRequest =
                Gson().fromJson<UsageRequest>(operationString, UsageRequest::class.java)

            configRepository.sendUserUsage(operation).collect()

            Result.success()

        } catch (throwable: Throwable) {
            // Malformed input and any repository error both fail the work silently, with no retry.
            Result.failure()
        }


    }
}
