package managers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's FragmentComponentBuilderEntryPoint: the activity component builds fragment components. */
public interface HiltComponent extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
