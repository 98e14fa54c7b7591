// Stand-ins for Play Core internals under invented names (playcore.*): the verdict opt-out set, and
// the task a service connector runs once connected. No Play service connects here, so the task fails
// its completion source.
package playcore

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

class OptOutSet private constructor(@JvmField val verdicts: Set<Int>) {
    companion object {
        @JvmField
        val EMPTY: OptOutSet? = OptOutSet(emptySet())
    }
}

class ConnectedTask(
    @JvmField val connector: Any,
    private val source: TaskCompletionSource<Any?>,
    @JvmField val failureSource: TaskCompletionSource<Any?>,
    @JvmField val task: Runnable,
) : Runnable {
    override fun run() {
        source.trySetException(ApiException(Status(-1, "Integrity API is not available.")))
    }
}
