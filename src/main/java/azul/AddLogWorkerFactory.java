/*
 * Creates AddLogWorker instances for WorkManager, taking the config repository from the
 * application component each time a worker is built.
 */
package azul;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import azul.checker.workmanager.AddLogWorker;
import azul.checker.workmanager.AddLogWorkerBinding;
import azul.network.repositories.ConfigRepositoryBase;

class AddLogWorkerFactory implements AddLogWorkerBinding {

    /**
     * Only componentImpl is read from it, to reach the repository provider at creation time.
     */
    public final AppComponent.ApplicationComponentImpl.SwitchingProvider component;

    public AddLogWorkerFactory(AppComponent.ApplicationComponentImpl.SwitchingProvider impl) {
        component = impl;
    }

    @Override
    public final ListenableWorker create(Context appContext, WorkerParameters params) {
        // The provider result is cast to ConfigRepositoryBase, so a binding of any other type
        // fails here with ClassCastException.
        return new AddLogWorker(appContext, params, (ConfigRepositoryBase) component.componentImpl.repository.get());
    }
}
