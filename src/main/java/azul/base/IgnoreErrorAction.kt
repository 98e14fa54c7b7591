package azul.base

/**
 * Shared no-op handler for wherever a (Throwable) -> Unit is required and errors are to be
 * discarded.
 */
object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Fehler werden bewusst ignoriert.
    }
}
