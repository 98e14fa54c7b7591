// Stand-in for kotlinx.coroutines' executor dispatcher under an invented name
// (app.coroutines.ExecutorDispatcher).
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

/** A dispatcher that runs its blocks on an executor. */
class ExecutorDispatcher(private val executor: Executor) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        executor.execute(block)
    }
}
