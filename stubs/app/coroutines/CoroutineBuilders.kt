// Stand-ins for kotlinx.coroutines builders under invented names (app.coroutines.*).
package app.coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

object CoroutineBuilders {
    @JvmStatic
    fun createJob(): CompletableJob = Job()

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** A dispatcher that runs its blocks on an executor. */
class ExecutorDispatcher(private val executor: Executor) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        executor.execute(block)
    }
}
