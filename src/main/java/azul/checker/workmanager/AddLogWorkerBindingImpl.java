/*
 * Implements the binding's method create, which always throws, because throw null raises a
 * NullPointerException.
 */
package azul.checker.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class AddLogWorkerBindingImpl implements AddLogWorkerBinding {
    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        throw null;
    }
}
