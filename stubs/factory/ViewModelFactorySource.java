package factory;

import builders.ViewModelBuilder;

import inject.ProviderMap;

/**
 * Stand-in for Hilt's DefaultViewModelFactories.InternalFactoryFactory, whose constructor and fields
 * Hilt keeps package-private: the key set of the app's view models and the view-model component
 * builder, as the component builds them. The first argument is the kind the merged original class
 * switched on; this class has only this role.
 */
public final class ViewModelFactorySource {
    public final ProviderMap keySet;
    public final ViewModelBuilder viewModelComponentBuilder;

    public ViewModelFactorySource(int kind, ProviderMap keySet, ViewModelBuilder viewModelComponentBuilder) {
        this.keySet = keySet;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }
}
