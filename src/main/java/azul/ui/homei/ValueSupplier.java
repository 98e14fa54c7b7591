package azul.ui.homei;

public final class ValueSupplier implements D7.c_2 {
    @Override
    public final Object get() {
        throw null;
    }
}
