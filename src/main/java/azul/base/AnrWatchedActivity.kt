package azul.base

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity that ActionRunnable mode 0 watches for a blocked main thread: it posts to [handler]
 * every [checkInterval] milliseconds and finishes the activity when the main thread does not answer.
 */
open class AnrWatchedActivity : AppCompatActivity() {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var checkInterval = 5000L

    companion object {
        /** Class-initialisation marker read by ActionRunnable. */
        @JvmField
        var stateFlag = 0
    }
}
