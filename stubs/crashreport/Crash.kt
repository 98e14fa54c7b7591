// Stand-ins for Crashlytics' core under invented names (crashreport.*): the controller of a crash
// session and the reporter that hands it events. No report leaves the device here.
package crashreport

import metadata.MetadataHolder
import java.util.concurrent.atomic.AtomicBoolean

class CrashController(@JvmField val userMetadata: MetadataHolder, @JvmField val eventStore: EventStore) {
    @JvmField
    var sessionMonitor: SessionMonitor? = null

    private val flags = HashMap<String, Boolean>()
    private val sessionId: String? = null

    fun setFlag(name: String?, value: Boolean) {
        if (name != null) flags[name] = value
    }

    fun currentSessionId(): String? = sessionId

    class SessionMonitor {
        @JvmField
        val handlingCrash = AtomicBoolean(false)
    }

    interface EventStore {
        fun persistNonFatalEvent(event: Throwable?, thread: Thread, type: String, metadata: reports.EventMetadata, includeAllThreads: Boolean)
    }
}

class CrashReporter(@JvmField val controller: CrashController)
