package errors

/** A result of a kind the collector does not handle; [state] tells which collector met it. */
class UnexpectedStateException(val state: Int) : IllegalStateException("Unexpected result state $state")
