package managers;

import builders.ActivityBuilder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Hilt's ActivityComponentBuilderEntryPoint: the retained component builds activity components. */
public interface ActivityComponentCreator extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    @Override
    ActivityBuilder activityComponentBuilder();
}
