package entrypoints;

import inject.ProviderMap;

/** Hilt's ViewModelFactoriesEntryPoint: the view-model providers of a view-model component, by class. */
public interface ViewModelEntryPoint {
    ProviderMap viewModelProviders();
}
