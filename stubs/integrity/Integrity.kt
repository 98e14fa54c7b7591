// Stand-ins for Play Integrity internals under invented names (integrity.*): an express token request,
// the provider that holds the service client, and the task that asks the service. No Play Store
// answers here, so the request fails.
package integrity

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import playcore.OptOutSet

class IntegrityRequest(@JvmField val requestHash: String, @JvmField val verdictOptOut: OptOutSet)

class TokenProvider(@JvmField val primaryId: Long, @JvmField val requestId: Long, @JvmField val client: Client) {
    class Client(@JvmField val service: Service)

    class Service(@JvmField val logger: Logger, @JvmField val connector: Connector)

    class Logger(private val tag: String) {
        fun debug(format: String, vararg args: Any?) {
            Log.d(tag, String.format(format, *args))
        }
    }

    class Connector {
        private val handler = Handler(Looper.getMainLooper())

        fun handler(): Handler = handler
    }
}

class ExpressTokenTask(
    @JvmField val service: TokenProvider.Service,
    private val source: TaskCompletionSource<Any?>,
    @JvmField val request: IntegrityRequest,
    @JvmField val primaryId: Long,
    @JvmField val requestId: Long,
    @JvmField val resultSource: TaskCompletionSource<Any?>,
) : Runnable {
    override fun run() {
        source.trySetException(ApiException(Status(-1, "Integrity API is not available.")))
    }
}
