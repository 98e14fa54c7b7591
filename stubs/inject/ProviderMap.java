package inject;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Dagger's LazyClassKeyMap (Dagger 2.50+): a map keyed by class-name strings, looked up
 * with the Class itself. Hilt's view-model key set and provider map have this form.
 */
public final class ProviderMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> delegate;

    @SuppressWarnings("unchecked")
    public ProviderMap(Map<?, ?> delegate) {
        this.delegate = (Map<Object, Object>) delegate;
    }

    private static Object key(Object key) {
        return key instanceof Class ? ((Class<?>) key).getName() : key;
    }

    @Override
    public Object get(Object key) {
        return delegate.get(key(key));
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key(key));
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.unmodifiableMap(delegate).entrySet();
    }
}
