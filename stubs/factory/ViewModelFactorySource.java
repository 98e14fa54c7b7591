package factory;

import builders.ViewModelBuilder;

import inject.ProviderMap;

/**
 * The view-model factory parts (q3.b_2) as the component builds them. The first argument is the
 * kind the merged original class switched on; this class has only this role.
 */
public final class ViewModelFactorySource extends q3.b_2 {
    public ViewModelFactorySource(int kind, ProviderMap keySet, ViewModelBuilder viewModelComponentBuilder) {
        super(keySet, viewModelComponentBuilder);
    }
}
