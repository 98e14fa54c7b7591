/*
 * Suspends the caller for 200 milliseconds each time it is invoked.
 */
package azul.ui.login.register

import kotlinx.coroutines.delay

internal class RegisterDelayLambda() { suspend operator fun invoke() = delay(200) }
