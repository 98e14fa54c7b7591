package azul.ui.login.updateinfo;

public final class UpdatePassTrueProvider implements D7.c_2 {
    @Override
    public final Object get() {
          // Always returns Boolean.TRUE through autoboxing.
          return true;
    }
    public static final class Holder {
        static {
            new UpdatePassTrueProvider();
        }
      }
  }
