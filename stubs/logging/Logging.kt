// Stand-ins for Crashlytics' logging internals under invented names (logging.*).
package logging

import android.util.Log
import java.io.Closeable
import java.io.InputStream
import java.util.concurrent.ExecutorService

/** The crash controller's start time and executors, as breadcrumbs need them. */
class AnalyticsReceiver(@JvmField val controller: Controller) {
    class Controller(@JvmField val startTime: Long, @JvmField val executors: Executors)

    class Executors(@JvmField val background: ExecutorService)
}

/** Writes one log line for the controller at a time offset; no log file is kept here. */
class EventTask(
    @JvmField val controller: AnalyticsReceiver.Controller,
    @JvmField val elapsed: Long,
    @JvmField val message: String,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        Log.d("FirebaseCrashlytics", message)
    }
}

object CloseUtils {
    @JvmStatic
    fun readToString(stream: InputStream): String = stream.bufferedReader().readText()

    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: java.io.IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}

/** Crashlytics' Logger: debug and warning lines under its tag. */
class Logger private constructor() {
    fun debug(message: String) {
        Log.d("FirebaseCrashlytics", message)
    }

    fun warn(message: String, error: Throwable?) {
        Log.w("FirebaseCrashlytics", message, error)
    }

    companion object {
        @JvmField
        val instance = Logger()
    }
}
