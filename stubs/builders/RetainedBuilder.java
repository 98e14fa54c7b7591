package builders;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt's ActivityRetainedComponentBuilder as newer Hilt has it: the builder also takes the
 * saved-state handle holder (SavedStateHandleHolder) of the activity the component is retained for.
 */
public interface RetainedBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    RetainedBuilder holder(SavedStateHandleHolder holder);

    @Override
    ActivityRetainedComponent build();
}
