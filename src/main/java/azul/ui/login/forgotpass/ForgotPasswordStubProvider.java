package azul.ui.login.forgotpass;

public final class ForgotPasswordStubProvider implements D7.c_2 {
    @Override
    public final Object get() {
        throw null;
    }
}
