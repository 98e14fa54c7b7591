// Stand-ins for WorkManager's Processor internals under invented names (app.work.*): the processor
// with its runners and listeners, one work's runner, and the block that runs it.
package app.work

import android.content.Context
import androidx.room.RoomDatabase
import androidx.work.Configuration
import androidx.work.impl.ExecutionListener
import androidx.work.impl.model.WorkSpec
import com.google.android.gms.internal.ads.w4
import androidx.work.impl.model.WorkGenerationalId
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class WorkProcessor(
    @JvmField val context: Context,
    @JvmField val configuration: Configuration,
    @JvmField val taskExecutor: TaskExecutor,
    @JvmField val database: RoomDatabase,
) {
    class TaskExecutor(@JvmField val callbackExecutor: Executor)

    @JvmField
    val lock = Any()

    @JvmField
    val listeners: MutableList<ExecutionListener> = ArrayList()

    @JvmField
    val runners: MutableMap<String, WorkRunner> = HashMap()

    @JvmField
    val workTokens: MutableMap<String, Any> = HashMap()

    private val notStarted = ArrayList<WorkGenerationalId>()

    fun getRunner(id: String): WorkRunner? = runners[id]

    fun removeRunner(id: String): WorkRunner? = runners.remove(id)

    fun isEnqueued(id: String): Boolean = runners.containsKey(id) || workTokens.containsKey(id)

    fun reportNotStarted(id: WorkGenerationalId) {
        notStarted.add(id)
    }

    companion object {
        const val TAG = "Processor"
    }
}

/** Runs one work spec; the builder holds what it needs. */
class WorkRunner(@JvmField val builder: w4) {
    @JvmField
    val workSpec: WorkSpec = builder.workSpec as WorkSpec

    @JvmField
    val settings = Settings(Dispatchers.Default)

    class Settings(@JvmField val coroutineContext: CoroutineContext)
}

/** Runs the work of a runner; it reports whether the work needs a reschedule (no work runs here). */
class RunWorkBlock(@JvmField val runner: WorkRunner, @JvmField val extra: Any?) {
    suspend fun run(): Any? = false
}
