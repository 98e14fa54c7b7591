/*
 * Runs as a WorkManager job that sends StopVPNService an intent with the "STOPVPN" action. It
 * builds the intent from App.shared rather than from the worker's own context. It reports success
 * as soon as the start request is handed to the system, not when the service has acted on it.
 */
package azul.checker.workmanager

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StopVPNWorker (
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        try {


            // Build.VERSION_CODES.N is API 24; below that level no intent is sent and the work
            // fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                val stopIntent = Intent(App.shared, StopVPNService::class.java)
                stopIntent.setAction("STOPVPN")

                // Before API 26 this starts the service as a plain one.
                ContextCompat.startForegroundService(App.shared, stopIntent)

                Result.success()

            }
            else
            {
                Result.failure()
            }

        } catch (throwable: Throwable) {
            // Any throw while building or starting the intent becomes a failed result instead of
            // escaping the worker.
            Result.failure()
        }

    }


}
