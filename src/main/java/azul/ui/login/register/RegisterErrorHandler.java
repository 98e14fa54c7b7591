package azul.ui.login.register;

import R8.A_2;
import R8.z_2;

public final class RegisterErrorHandler extends v8.a_2 implements A_2 {
  public final RegisterViewModel viewModel;

  public RegisterErrorHandler(RegisterViewModel viewModel) {
    super(z_2.a);
    this.viewModel = viewModel;
  }
  /**
   * Any exception passed here is forwarded to postError, not rethrown.
   */
  @Override
  public final void handleException(v8.h_2 context, Throwable exception) {
    this.viewModel.postError(exception);
  }
}
