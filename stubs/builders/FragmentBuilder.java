package builders;

import dagger.hilt.android.components.FragmentComponent;

/** Hilt's FragmentComponentBuilder (fragment(..), build()) under the name the hand-written graph uses. */
public interface FragmentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    @Override
    FragmentComponent build();
}
