package azul.ui.login;

class LoginInjectListener implements f.b_2 {
    public final LoginActivity activity;

    public LoginInjectListener(LoginActivity activity) {
        this.activity = activity;
    }

    // Injects the activity only once, the first time a context becomes available.
    @Override
    public final void a(e.l_2 context) {
        if (!activity.injected) {
            activity.injected = true;
            ((LoginActivityComponent) activity.b()).injectActivity((LoginActivity) activity);
        }
    }
}
