/*
 * Runs the auto-slide loop only while the controller's lifecycle is at least STARTED. It cancels
 * the loop on stop, and on each restart begins again from the same currentPosition.
 */
package azul.azul.ui.homei

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun autoSlideStarter(controller:SliderController,currentPosition: Int) {
    val lifecycle = controller.lifecycleOwner.lifecycle
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        autoSlideLoop(this, controller,currentPosition)
    }
}
