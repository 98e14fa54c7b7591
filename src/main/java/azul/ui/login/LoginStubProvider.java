package azul.ui.login;

public final class LoginStubProvider implements D7.c_2 {
    @Override
    public final Object get() {
        throw null;
    }
}
