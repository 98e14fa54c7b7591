// Stand-in for WorkManager's coroutine-to-future launch under an invented name: runs the block in a
// coroutine and completes the future with its result or failure.
package app.future

import app.concurrent.FutureHolder
import app.work.RunWorkBlock
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object Futures {
    private class Settable : CompletableFuture<Any?>(), ListenableFuture<Any?> {
        override fun addListener(listener: Runnable, executor: Executor) {
            whenComplete { _, _ -> executor.execute(listener) }
        }
    }

    @JvmStatic
    fun launch(context: CoroutineContext, block: RunWorkBlock): FutureHolder {
        val future = Settable()
        CoroutineScope(context).launch {
            try {
                future.complete(block.run())
            } catch (e: Throwable) {
                future.completeExceptionally(e)
            }
        }
        return FutureHolder(future)
    }
}
