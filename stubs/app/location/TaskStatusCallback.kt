// Stand-in for the location API's status callback under an invented name: it completes the task
// source with the status it is told.
package app.location

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

class TaskStatusCallback(private val source: TaskCompletionSource<Any?>) {
    fun onResult(status: Status) {
        if (status.isSuccess) source.setResult(null) else source.setException(ApiException(status))
    }
}
