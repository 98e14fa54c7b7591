package azul.checker

/** Reports a connection status (see logConnectStatus) from code that holds no repository. */
object Analytics {
    @JvmStatic
    fun report(status: Int) = logConnectStatus(status)
}
