package entrypoints;

import factory.ViewModelFactorySource;

/** Hilt's DefaultViewModelFactories.FragmentEntryPoint: the fragment's view-model factory parts. */
public interface FragmentEntryPoint {
    ViewModelFactorySource fragmentViewModelFactory();
}
