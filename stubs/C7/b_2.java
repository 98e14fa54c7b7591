package C7;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in for Hilt's GeneratedComponentManager as the hand-written bases call it: b() returns the
 * generated component, so EntryPoints.get can look entry points up on these objects.
 */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
