package viewmodels;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;

import entrypoints.ActivityEntryPoint;

import factory.ViewModelFactorySource;

/** Hilt's DefaultViewModelFactories.getActivityFactory as the activity bases call it. */
public final class HiltViewModelFactories {
    private HiltViewModelFactories() {
    }

    /** The activity's view-model factory: Hilt view models from the component, others from delegate. */
    public static ViewModelProvider.Factory createFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        ViewModelFactorySource parts = EntryPoints.get(activity, ActivityEntryPoint.class).viewModelFactory();
        return new z7.e_2(parts.keySet, delegate, parts.viewModelComponentBuilder);
    }
}
