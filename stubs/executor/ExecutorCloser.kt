// Stand-in for the close() of an ExecutorService (as Java 19 adds it) under an invented name
// (executor.ExecutorCloser): shut down, then wait for the running tasks.
package executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

object ExecutorCloser {
    @JvmStatic
    fun closeExecutor(executor: ExecutorService) {
        executor.shutdown()
        var interrupted = false
        while (!executor.isTerminated) {
            try {
                executor.awaitTermination(1, TimeUnit.DAYS)
            } catch (e: InterruptedException) {
                if (!interrupted) executor.shutdownNow()
                interrupted = true
            }
        }
        if (interrupted) Thread.currentThread().interrupt()
    }
}
