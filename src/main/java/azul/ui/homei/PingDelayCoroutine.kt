/*
 * After 8 seconds, marks the ping as timed out and notifies the fragment, but only if firstRef
 * still holds no element.
 */
package azul.ui.homei

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

private suspend fun pingDelayCoroutine(firstRef: Ref.ObjectRef<*>, fragment: MainFragment) {
        delay(8000)
        if (firstRef.element == null)  {
            fragment.viewModel.pingTimedOut = true
            fragment.onPingTimeout()
        }
    }
