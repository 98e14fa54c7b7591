package azul.ui.login.register;

/**
 * The injected flag makes injection run at most once per instance, however often the callback
 * fires.
 */
class RegisterInjectListener implements f.b_2 {
  public final RegisterFragment fragment;

  public RegisterInjectListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(e.l_2 context) {
    if (!fragment.injected) {
      fragment.injected = true;
      ((RegisterFragmentInjector) fragment.b()).inject(fragment);
    }
  }
}
