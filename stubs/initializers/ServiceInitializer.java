package initializers;

import builders.ServiceBuilder;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/** Hilt's ServiceComponentBuilderEntryPoint: the application component builds service components. */
public interface ServiceInitializer extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    @Override
    ServiceBuilder serviceComponentBuilder();
}
