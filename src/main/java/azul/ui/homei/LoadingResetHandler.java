package azul.ui.homei;

/**
 * Exception handler that clears the fetching flag.
 */
public final class LoadingResetHandler extends v8.a_2 implements R8.A_2 {
    public final HomeViewModel viewModel;

    public LoadingResetHandler(HomeViewModel viewModel) {
        super(R8.z_2.a);
        this.viewModel = viewModel;
    }

    /**
     * Any exception clears isFetching, so the flag does not stay set after a failed fetch.
     */
    @Override
    public final void handleException(v8.h_2 context, Throwable exception) {
        viewModel.isFetching = false;
    }
}
