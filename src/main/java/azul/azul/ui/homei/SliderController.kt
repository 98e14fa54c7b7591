/*
 * Holds a pager, its banners and a lifecycle owner, and keeps at most one auto-slide job.
 * startAutoSlide cancels any running job before launching a new one in the owner's lifecycleScope.
 * Calling it again therefore restarts sliding from the given position instead of running two
 * loops.
 */
package azul.azul.ui.homei

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.v2ray.Banner
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SliderController(
    val viewPager: ViewPager2,
    val items: List<Banner>,
    val lifecycleOwner: LifecycleOwner
) {
    private var autoSlideJob: Job? = null

    fun startAutoSlide(currentPosition: Int) {
        autoSlideJob?.cancel()
        autoSlideJob = null

        autoSlideJob = lifecycleOwner.lifecycleScope.launch {
            autoSlideStarter(this@SliderController,currentPosition)
        }
    }
}
