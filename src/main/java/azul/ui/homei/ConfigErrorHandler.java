package azul.ui.homei;

import azul.checker.ErrorLogger;

/**
 * Exception handler for config fetch errors.
 */
public final class ConfigErrorHandler extends v8.a_2 implements R8.A_2 {
    public final HomeViewModel viewModel;

    public ConfigErrorHandler(HomeViewModel viewModel) {
        super(R8.z_2.a);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(v8.h_2 context, Throwable exception) {
        // The exception goes to handleError first and is logged afterwards with its message
        // prefixed.
        HomeViewModel.handleError(viewModel, exception);
        {
            ErrorLogger.log(new Throwable(Aa.t_2.k("GET Config Error=>", exception.getMessage())));
        }
    }
}
