/*
 * Runs one of two jobs as a Runnable, chosen by kind. Kind 0 copies text and three string
 * arguments into four text views of a MainFragment. Any other kind runs arg1 as a function inside
 * a trace section named text. It then posts Operation.SUCCESS or a FAILURE state to arg2 and
 * completes the future held by arg3 with that result or the thrown error.
 */
package azul.ui.homei

import android.os.Trace
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation

class TaskRunnable(
    val target: Any,
    val text: String,
    val arg1: Any,
    val arg2: Any,
    val arg3: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {

                val binding = (target as MainFragment).binding
                binding.textTen.text = text
                binding.textNine.text = arg1 as String

                binding.textSix.text = arg2 as String
                binding.textFive.text = arg3 as String
            }
            else -> {

        // Tracing is checked once, so the finally block closes a section only when one was opened.
        val enabled = androidx.tracing.Trace.isEnabled()
        try {
            if (enabled) {
                androidx.tracing.Trace.beginSection(text)
            }

            try {
                (arg1 as () -> Any?).invoke()
                Operation.SUCCESS.also {
                    (arg2 as MutableLiveData<Any?>).postValue(it)
                    (arg3 as CallbackToFutureAdapter.Completer<Any?>).set(it)
                }
            } catch (e: Throwable) {
                Operation.State.FAILURE(e).also {
                    (arg2 as MutableLiveData<Any?>).postValue(it)
                    (arg3 as CallbackToFutureAdapter.Completer<Any?>).setException(e)
                }
            }
        } finally {
            if (enabled) {
                Trace.endSection()
            }
        }
            }
        }
    }
}
