package inject;

import java.util.Map;

/** The component's class-keyed maps (view-model key set and providers): see D7.b_2. */
public final class ProviderMap extends D7.b_2 {
    public ProviderMap(Map<?, ?> delegate) {
        super(delegate);
    }
}
