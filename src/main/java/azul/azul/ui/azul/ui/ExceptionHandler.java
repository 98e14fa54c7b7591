/*
 * Coroutine context element registered under CoroutineExceptionHandler.Key; it ignores the thrown
 * exception and posts a new Throwable that carries the localized general_error string.
 */
package azul.azul.ui.azul.ui;

import azul.R;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Reports any uncaught coroutine failure to the view model as a generic error.
 */
public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final GeneralViewModel viewModel;

    public ExceptionHandler(GeneralViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        // postValue rather than setValue lets this run on whatever thread the failing coroutine
        // used.
        viewModel.getErrorLiveData().postValue(new Throwable(viewModel.application.getString(R.string.general_error)));
    }

}
