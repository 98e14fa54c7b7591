package viewmodels;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;

import entrypoints.ActivityEntryPoint;

/** Hilt's DefaultViewModelFactories.getActivityFactory as the activity bases call it. */
public final class HiltViewModelFactories {
    private HiltViewModelFactories() {
    }

    /** The activity's view-model factory: Hilt view models from the component, others from delegate. */
    public static ViewModelProvider.Factory createFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        q3.b_2 parts = EntryPoints.get(activity, ActivityEntryPoint.class).viewModelFactory();
        return new z7.e_2((D7.b_2) parts.b, delegate, (y7.e_2) parts.c);
    }
}
