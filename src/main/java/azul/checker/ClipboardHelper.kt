/*
 * Copies text to the system clipboard and turns a repository request into a suspending call.
 * copyToClipboard does the clipboard work, and both ClipboardHelper methods pass their arguments
 * to it unchanged. runSuspendRequest suspends until a job launched in the receiving scope resumes
 * it.
 */
package azul.checker

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import azul.network.repositories.ConfigRepositoryBase
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope

fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", text)
    // Replaces whatever primary clip the clipboard held with a single plain-text item.
    clipboard.setPrimaryClip(clip)
}

object ClipboardHelper {
    fun copy(context: Context, text: String) = copyToClipboard(context, text)

    fun copyText(context: Context, text: String) = copyToClipboard(context, text)
}


suspend fun CoroutineScope.runSuspendRequest(configRepository: ConfigRepositoryBase): Any =
    suspendCancellableCoroutine { continuation ->
        // The launched job resumes the continuation; cancelling the caller cancels the job.
        val job = launch(block = PingServerJobCoroutine(configRepository = configRepository, continuation))
        // This handler runs only on cancellation, so a job that has already resumed the
        // continuation is left alone.
        continuation.invokeOnCancellation { job.cancel() }
    }
