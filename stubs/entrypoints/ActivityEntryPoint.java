package entrypoints;

import factory.ViewModelFactorySource;

/** Hilt's DefaultViewModelFactories.ActivityEntryPoint: the activity's view-model factory parts. */
public interface ActivityEntryPoint {
    ViewModelFactorySource viewModelFactory();
}
