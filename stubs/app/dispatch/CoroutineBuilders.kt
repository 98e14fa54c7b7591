// Stand-in for kotlinx.coroutines' Executor.asCoroutineDispatcher under an invented name
// (app.dispatch.CoroutineBuilders).
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

object CoroutineBuilders {
    @JvmStatic
    fun fromExecutor(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}
