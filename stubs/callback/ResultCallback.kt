// Stand-in for Google Sign-In's internal result callback (auth_api) under an invented name: it
// completes the task source with the status the service answers.
package callback

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

class ResultCallback(@JvmField val request: Any?, private val source: TaskCompletionSource<Void>) {
    fun onResult(status: Status) {
        if (status.isSuccess) source.setResult(null) else source.setException(ApiException(status))
    }
}
