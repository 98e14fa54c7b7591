// Stand-ins for Crashlytics' crash handling under invented names (app.crash.*): the controller that
// sends reports, and the callback that waits for the app settings first. No report is sent here.
package app.crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class CrashController(@JvmField val reportSender: ReportSender, @JvmField val executors: Workers) {
    fun interface ReportSender {
        fun send(reports: Any?, executor: Executor): Task<Void?>
    }

    class Workers(@JvmField val common: Executor)

    companion object {
        @JvmStatic
        fun awaitPending(controller: CrashController): Task<Void?> = Tasks.forResult(null)
    }
}

class CrashSettingsCallback(@JvmField val controller: CrashController)
