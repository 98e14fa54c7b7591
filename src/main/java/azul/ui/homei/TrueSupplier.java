package azul.ui.homei;

public final class TrueSupplier implements D7.c_2 {
    public static final class InstanceHolder {
        static {
            new TrueSupplier();
        }
    }

    @Override
    public final Object get() {
        // Always returns Boolean.TRUE, whatever the state.
        return Boolean.TRUE;
    }
}
