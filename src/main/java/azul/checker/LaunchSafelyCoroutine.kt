/*
 * A suspend function with an empty body, so calling it returns immediately.
 */
package azul.checker

suspend fun launchSafelyCoroutine() {
}
