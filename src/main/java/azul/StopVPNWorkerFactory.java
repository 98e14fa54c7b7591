/*
 * Creates StopVPNWorker instances; they need only the context and parameters, so this factory
 * holds no component reference.
 */
package azul;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import azul.checker.workmanager.StopVPNWorker;
import azul.checker.workmanager.StopVPNWorkerBinding;

class StopVPNWorkerFactory implements StopVPNWorkerBinding {

    @Override
    public final ListenableWorker create(Context context, WorkerParameters parameters) {
        return new StopVPNWorker(context, parameters);
    }

    public StopVPNWorkerFactory() {
    }
}
