package azul.ui.login;

public final class LoginTrueProvider implements D7.c_2 {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    public static final class Holder {
        static {
            new LoginTrueProvider();
        }
    }
}
