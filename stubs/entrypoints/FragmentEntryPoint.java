package entrypoints;

import factory.ViewModelFactorySource;

/**
 * Hilt's DefaultViewModelFactories.FragmentEntryPoint: the fragment's view-model factory parts; the
 * fragment bases look it up as z7.b_2 and call a().
 */
public interface FragmentEntryPoint extends z7.b_2 {
    ViewModelFactorySource fragmentViewModelFactory();

    @Override
    default q3.b_2 a() {
        return fragmentViewModelFactory();
    }
}
