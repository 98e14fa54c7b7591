package managers;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Hilt's ApplicationComponentManager under the name BaseApplication uses: builds the component once. */
public final class SingletonComponentManager {
    private final ApplicationComponentManager manager;

    public SingletonComponentManager(ComponentSupplier supplier) {
        manager = new ApplicationComponentManager(supplier);
    }

    public Object getComponent() {
        return manager.generatedComponent();
    }
}
