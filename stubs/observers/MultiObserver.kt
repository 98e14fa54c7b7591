// Stand-in for AndroidX Activity's internal lifecycle observer (observers.MultiObserver): it hands
// the back dispatcher the activity's back-invoked dispatcher once the activity is created.
package observers

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class MultiObserver(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE && android.os.Build.VERSION.SDK_INT >= 33) {
            (first as OnBackPressedDispatcher).setOnBackInvokedDispatcher((second as ComponentActivity).onBackInvokedDispatcher)
        }
    }
}
