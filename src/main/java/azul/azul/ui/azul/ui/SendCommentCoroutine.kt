package azul.azul.ui.azul.ui

import kotlinx.coroutines.CoroutineScope
import request.CommentRequest

/**
 * The support form's send, launched in the view model's scope: sends the comment through the
 * repository and hands each state of the call to ResultCollector (loading, success, error).
 */
class SendCommentCoroutine(
    private val viewModel: GeneralViewModel,
    private val request: CommentRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.confRepository.sendComment(vpnRequest = request)?.collect(ResultCollector<Any?>(viewModel))
    }
}
