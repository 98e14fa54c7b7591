/*
 * Runs a suspending lambda directly and returns whatever it returns.
 */
package app.flow

suspend fun <T> SuspendBlock(block: suspend () -> T) = block()
