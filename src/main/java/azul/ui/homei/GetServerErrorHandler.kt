/*
 * Handles a failed server request by logging its message, clearing the view model's loading and
 * request flags and publishing the exception on errorEvent.
 */
package azul.ui.homei

import azul.checker.ErrorLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class GetServerErrorHandler(val viewModel: MainViewModel) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler) , CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.log(Throwable("GET Server Error=>" + exception.message))
        MainViewModel.resetLoading(viewModel)
        // Turns loading off only when isRefreshing is false; a null value also skips this.
        if (viewModel.isRefreshing.value == false)
            viewModel.setLoading(false)
        viewModel.errorEvent.setValue(exception)
        viewModel.isLoadingServer = false
        viewModel.isRequesting = false
    }

}
