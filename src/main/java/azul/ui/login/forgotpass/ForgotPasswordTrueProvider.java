package azul.ui.login.forgotpass;

public final class ForgotPasswordTrueProvider implements D7.c_2 {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    public static final class Holder {
        static {
            new ForgotPasswordTrueProvider();
        }
    }
}
