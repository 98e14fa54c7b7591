// Stand-in for Crashlytics' background workers under an invented name (workers.CrashWorkers): one
// executor for disk writes.
package workers

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CrashWorkers {
    @JvmField
    val diskWrite: ExecutorService = Executors.newSingleThreadExecutor()
}
