/*
 * Creates SetTimeWorker instances for WorkManager, passing each the remote repository taken from
 * the application component.
 */
package azul;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import azul.checker.workmanager.SetTimeWorker;
import azul.checker.workmanager.SetTimeWorkerBinding;
import azul.network.repositories.AuthRepositoryBase;

class SetTimeWorkerFactory implements SetTimeWorkerBinding {

    public final AppComponent.ApplicationComponentImpl.SwitchingProvider component;

    public SetTimeWorkerFactory(AppComponent.ApplicationComponentImpl.SwitchingProvider impl) {
        component = impl;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters params) {
        // The repository is fetched on each call and cast to AuthRepositoryBase; a binding of any
        // other type throws ClassCastException.
        return new SetTimeWorker(context, params, (AuthRepositoryBase) component.componentImpl.remoteRepository.get());
    }
}
