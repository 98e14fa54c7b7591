package azul.checker

object ErrorReporter {
    /** Hands the error to the crash log. */
    fun report(error: Throwable) = ErrorLogger.log(error)
}
