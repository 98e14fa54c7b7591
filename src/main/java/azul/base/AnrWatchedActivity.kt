package azul.base

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity watched for a blocked main thread: while resumed, a background thread runs
 * ActionRunnable mode 0, which posts to [handler] every [checkInterval] milliseconds.
 */
open class AnrWatchedActivity : AppCompatActivity() {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var checkInterval = 5000L

    private var watchdog: Thread? = null

    override fun onResume() {
        super.onResume()
        watchdog = Thread(ActionRunnable(this, 0)).apply { isDaemon = true; start() }
    }

    override fun onPause() {
        watchdog?.interrupt()
        watchdog = null
        super.onPause()
    }

    companion object {
        /** Class-initialisation marker read by ActionRunnable. */
        @JvmField
        var stateFlag = 0
    }
}
