package managers;

import java.util.Set;

import collections.FrozenSet;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's FragmentGetContextFixEntryPoint under the app's name: defaultFlags() is the set of
 * "disable the fragment getContext fix" flags bound in the application component.
 */
public interface ComponentFactory extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    FrozenSet defaultFlags();

    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return defaultFlags();
    }
}
