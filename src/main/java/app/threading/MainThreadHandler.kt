/*
 * Builds a Handler whose messages are asynchronous, so synchronization barriers do not hold them
 * back. The construction route depends on the platform version. When the class loads, the
 * companion's init block uses this to build a coroutine dispatcher on the main looper, and turns
 * any thrown failure into a null result.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainThreadHandler {

    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // The main-thread dispatcher is built eagerly; a failure yields null.
            val result: Any = try {
                val handler = createHandler(Looper.getMainLooper())
                handler.asCoroutineDispatcher()
            } catch (e: Throwable) {
                Result.failure<HandlerDispatcher>(e)
            }
            val dispatcher = (if (result is Result<*>) null else result) as HandlerDispatcher?
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // From API 28, the public static Handler.createAsync is called through reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                return createAsync.invoke(null, looper) as Handler
            }
            try {
                // On older versions, the hidden three-argument constructor is tried with async set
                // to true. If that constructor is absent, a plain synchronous Handler is returned.
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
                return constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
        }
    }
}
