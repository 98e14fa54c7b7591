package azul

import java.io.File

// Deletes the app's shared preferences file on any uncaught exception, then passes it to the previous handler
class CrashHandler(private val application: SagerNet) : Thread.UncaughtExceptionHandler {

    /**
     * Captured at construction, so this chains to whatever handler was the default at that moment.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {

        // The preferences file is found by its path on disk under the app data directory.
        val sharedPreferences =
            File(application.filesDir.parent + "/shared_prefs/verde.vpn.android.xml")

        if (sharedPreferences.exists()) {
            sharedPreferences.delete()
        }

        // With no previous handler, nothing runs after the delete.
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
