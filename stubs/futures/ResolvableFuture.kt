// Stand-in for AndroidX concurrent's ResolvableFuture under an invented name (futures.ResolvableFuture):
// a future completed from outside with a value or an exception.
package futures

import java.util.concurrent.CompletableFuture

open class ResolvableFuture {
    @JvmField
    val future = CompletableFuture<Any?>()

    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(throwable: Throwable): Boolean = future.completeExceptionally(throwable)
}
