/*
 * Creates CheckServer workers and passes each one the settings object provided by the application
 * component.
 */
package azul;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

class CheckServerWorkerFactory implements WorkerFactory {

    public final AppComponent.ApplicationComponentImpl.SwitchingProvider component;

    public CheckServerWorkerFactory(AppComponent.ApplicationComponentImpl.SwitchingProvider impl) {
        component = impl;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters parameters) {
        // provideSettings is called anew on every create, so each worker gets whatever that method
        // returns at that moment.
        return new CheckServer(context, parameters, component.componentImpl.provideSettings());
    }
}
