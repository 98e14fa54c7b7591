/*
 * Builds ResetSetTimeWorker instances for WorkManager and hands each one the remote repository
 * taken from the application component.
 */
package azul;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import azul.checker.workmanager.ResetSetTimeWorker;
import azul.checker.workmanager.ResetSetTimeWorkerBinding;
import azul.network.repositories.AuthRepositoryBase;

class ResetSetTimeWorkerFactory implements ResetSetTimeWorkerBinding {

    public final AppComponent.ApplicationComponentImpl.SwitchingProvider component;

    public ResetSetTimeWorkerFactory(AppComponent.ApplicationComponentImpl.SwitchingProvider impl) {
        component = impl;
    }

    @Override
    public final ListenableWorker create(Context appContext, WorkerParameters params) {
        // remoteRepository is read on every create and cast to AuthRepositoryBase, so a binding of
        // any other type throws ClassCastException here.
        return new ResetSetTimeWorker(appContext, params, (AuthRepositoryBase) component.componentImpl.remoteRepository.get());
    }
}
