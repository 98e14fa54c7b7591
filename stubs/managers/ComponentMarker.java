package managers;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/** Hilt's ActivityRetainedLifecycleEntryPoint: the lifecycle cleared with the retained component. */
public interface ComponentMarker {
    RetainedLifecycleImpl retainedLifecycle();
}
