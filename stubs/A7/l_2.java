package A7;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/** Hilt's ServiceComponentManager as the service base calls it. */
public final class l_2 {
    private final ServiceComponentManager manager;

    public l_2(Service service) {
        manager = new ServiceComponentManager(service);
    }

    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
