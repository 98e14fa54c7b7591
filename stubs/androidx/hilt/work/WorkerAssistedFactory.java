package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Stand-in for androidx.hilt:hilt-work's WorkerAssistedFactory. Maven Central serves hilt-work only
 * as 1.3.0, which pulls hilt-android 2.54 and newer AndroidX; the graph needs only this interface.
 */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
