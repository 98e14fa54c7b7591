package builders;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Hilt's ActivityRetainedComponentBuilder as newer Hilt has it: the builder also takes the
 * saved-state handle holder (A7.j_2) of the activity the component is retained for.
 */
public interface RetainedBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    RetainedBuilder holder(A7.j_2 holder);

    @Override
    ActivityRetainedComponent build();
}
