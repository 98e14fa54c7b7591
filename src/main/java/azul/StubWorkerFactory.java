/*
 * Stateless WorkerFactory whose create throws a NullPointerException, via throw null, on every
 * call.
 */
package azul;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class StubWorkerFactory implements WorkerFactory {

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        throw null;
    }
}
