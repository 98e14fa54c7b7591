// Stand-in for WorkManager's Logger under an invented name: debug and warning lines to the log.
package app.logging

import android.util.Log

class Logger private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun warning(tag: String, message: String) {
        Log.w(tag, message)
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun get(): Logger = instance
    }
}
