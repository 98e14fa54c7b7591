package builders;

import dagger.hilt.android.components.ActivityComponent;

/** Hilt's ActivityComponentBuilder (activity(..), build()) under the name the hand-written graph uses. */
public interface ActivityBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    @Override
    ActivityComponent build();
}
