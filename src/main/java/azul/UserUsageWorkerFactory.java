/*
 * Creates UserUsageWorker instances for WorkManager and supplies each one with the config
 * repository taken from the application component.
 */
package azul;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import azul.checker.workmanager.UserUsageWorker;
import azul.checker.workmanager.UserUsageWorkerBinding;
import azul.network.repositories.ConfigRepositoryBase;

class UserUsageWorkerFactory implements UserUsageWorkerBinding {

    public final AppComponent.ApplicationComponentImpl.SwitchingProvider component;

    public UserUsageWorkerFactory(AppComponent.ApplicationComponentImpl.SwitchingProvider impl) {
        component = impl;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters parameters) {
        // The repository provider is queried on each create and its result is cast to
        // ConfigRepositoryBase; any other bound type throws ClassCastException.
        return new UserUsageWorker(context, parameters, (ConfigRepositoryBase) component.componentImpl.repository.get());
    }
}
