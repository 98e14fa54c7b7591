package azul.azul.ui.azul.ui;

import providers.InstanceProvider;

public final class ProviderE implements InstanceProvider {
    @Override
    public final Object get() {
        // Every call throws a NullPointerException; no instance is ever supplied.
        throw null;
    }
}
