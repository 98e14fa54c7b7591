package azul.ad;

import providers.InstanceProvider;

public final class ProviderR implements InstanceProvider {

    @Override
    public final Object get() {
        // Every call throws a NullPointerException; no instance is ever supplied.
        throw null;
    }
}
