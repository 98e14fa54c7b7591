package azul.ui.login.register;

public final class RegisterThrowingProvider implements D7.c_2 {
    @Override
    public final Object get() {
        // Every call to get throws NullPointerException, because the operand is null.
        throw null;
    }
}
