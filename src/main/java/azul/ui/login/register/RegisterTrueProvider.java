package azul.ui.login.register;

public final class RegisterTrueProvider implements D7.c_2 {
    @Override
    public final Object get() {
          // Always returns Boolean.TRUE through autoboxing.
          return true;
    }
    public static final class Holder {
        static {
            new RegisterTrueProvider();
        }
      }
  }
