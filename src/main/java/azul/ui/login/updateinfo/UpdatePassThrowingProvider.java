package azul.ui.login.updateinfo;

public final class UpdatePassThrowingProvider implements D7.c_2 {
        @Override
        public final Object get() {
            // Every call to get throws NullPointerException, because the operand is null.
            throw null;
        }
 }
