package workers;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * Hilt's HiltWorkerFactory: builds each worker through the assisted factory bound under the
 * worker's class name; for other names it returns null, so WorkManager's default factory is used.
 */
public class AssistedWorkerFactory extends WorkerFactory {
    private final Map<?, ?> workerFactories;

    public AssistedWorkerFactory(Map<?, ?> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<?> provider = (Provider<?>) workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return ((WorkerAssistedFactory<?>) provider.get()).create(appContext, workerParameters);
    }
}
