package app.network;

/**
 * Provider whose get() never returns a value; every call throws.
 */
public final class ProviderStubF implements D7.c_2 {
    @Override
    public final Object get() { throw null; }
}
