package z7;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import builders.ViewModelBuilder;

import inject.ProviderMap;

/**
 * Hilt's HiltViewModelFactory (newer Hilt, CreationExtras form): classes in the key set are built by
 * the view-model component (the app's copy, app.hilt.HiltViewModelFactory), all others by delegate.
 */
public final class e_2 implements ViewModelProvider.Factory {
    private final ProviderMap keys;
    private final ViewModelProvider.Factory delegate;
    private final ViewModelProvider.Factory hiltFactory;

    public e_2(ProviderMap keys, ViewModelProvider.Factory delegate, ViewModelBuilder viewModelComponentBuilder) {
        this.keys = keys;
        this.delegate = delegate;
        this.hiltFactory = new app.hilt.HiltViewModelFactory(viewModelComponentBuilder, 2);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return keys.containsKey(modelClass) ? hiltFactory.create(modelClass) : delegate.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return keys.containsKey(modelClass) ? hiltFactory.create(modelClass, extras) : delegate.create(modelClass, extras);
    }

    /**
     * The saved-state handle of a view model's creation extras. Kotlin callers come here because the
     * build unpacks the lifecycle AAR without its kotlin_module, which hides its top-level functions.
     */
    public static SavedStateHandle savedStateHandle(CreationExtras extras) {
        return SavedStateHandleSupport.createSavedStateHandle(extras);
    }
}
