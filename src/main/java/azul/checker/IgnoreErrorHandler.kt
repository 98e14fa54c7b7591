/*
 * A function object that fits wherever a (Throwable) -> Unit handler is expected; invoking it
 * discards the throwable.
 */
package azul.checker

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
