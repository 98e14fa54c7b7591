/*
 * Advances the slider's pager one page at a time, each time first waiting for the durationMs of
 * the banner now shown, until the scope stops being active.
 */
package azul.azul.ui.homei

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun autoSlideLoop(coroutineScope: CoroutineScope, controller: SliderController,position: Int) {
    var current = position
    while (coroutineScope.isActive) {
        // The index wraps by banner count: with 3 banners and current 7, banner 1's duration is
        // used.
        val delayTime = controller.items[current % controller.items.size].durationMs
        delay(delayTime)
        current++
        controller.viewPager.currentItem = current
    }
}
