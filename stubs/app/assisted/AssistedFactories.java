package app.assisted;

import java.util.Collections;
import java.util.Map;

/**
 * Hilt's @HiltViewModelAssistedMap: the assisted factories of view models by class. No view model of
 * the app uses @AssistedInject, so the map is empty.
 */
public final class AssistedFactories {
    public static final Map<Class<?>, Object> factories = Collections.emptyMap();

    private AssistedFactories() {
    }
}
