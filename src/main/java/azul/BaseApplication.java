/*
 * Builds the application component lazily through ApplicationComponentManager and injects the
 * SagerNet application once in onCreate, before the framework's own onCreate runs.
 */
package azul;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import modules.AppModule;

import app.network.NetworkModule;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * The supplier runs when the component is first requested; it binds AppModule to this
     * application, supplies a NetworkModule, and builds the component from both.
     */
    public final ApplicationComponentManager injector = new ApplicationComponentManager(() -> {
        final AppComponent.ComponentParams componentParams = new AppComponent.ComponentParams();
        componentParams.appModule = new AppModule(BaseApplication.this);
        // Supplies a default NetworkModule only when ComponentParams has not already set one.
        if (componentParams.networkModule == null) {
            componentParams.networkModule = new NetworkModule();
        }
        return new AppComponent.ApplicationComponentImpl(componentParams.appModule, componentParams.networkModule);
    });

    /**
     * Lets onCreate call initialize at most once per instance; the cast in onCreate also requires
     * this object to be a SagerNet.
     */
    public boolean initialized = false;

    @Override
    public final Object generatedComponent() {
        return injector.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Inject the application only once, before the framework callbacks run
        if (!initialized) {
            initialized = true;
            ((ApplicationInitializer) injector.generatedComponent()).initialize((SagerNet) this);
        }
        super.onCreate();
    }
}
