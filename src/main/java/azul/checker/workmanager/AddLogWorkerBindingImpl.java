/*
 * Implements the binding's method a, which always throws, because throw null raises a
 * NullPointerException.
 */
package azul.checker.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class AddLogWorkerBindingImpl implements AddLogWorkerBinding {
    @Override
    public final m1.z_2 a(Context context, WorkerParameters workerParameters) {
        throw null;
    }
}
