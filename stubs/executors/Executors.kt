// Stand-ins for Firebase's executor internals under invented names (executors.*).
package executors

import android.os.StrictMode
import futures.ResolvableFuture

/** The priority and policy that a custom thread factory's threads run their tasks under. */
class CustomThreadFactory(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)

/** The future of a task submitted to such an executor. */
class TaskFuture : ResolvableFuture()
