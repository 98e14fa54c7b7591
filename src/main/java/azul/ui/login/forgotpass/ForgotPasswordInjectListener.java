package azul.ui.login.forgotpass;

class ForgotPasswordInjectListener implements f.b_2 {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordInjectListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    // Injects the screen only once, the first time a context becomes available.
    @Override
    public final void a(e.l_2 context) {
        if (!fragment.injected) {
            fragment.injected = true;
            ((ForgotPasswordComponent) fragment.b()).injectFragment((ForgotPasswordFragment) fragment);
        }
    }
}
