package builders;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Hilt's ViewModelComponentBuilder as the hand-written graph calls it: the lifecycle it takes is
 * the RetainedLifecycleImpl that the view-model factory clears with the view model.
 */
public interface ViewModelBuilder {
    ViewModelBuilder savedStateHandle(SavedStateHandle handle);

    ViewModelBuilder viewModelLifecycle(RetainedLifecycleImpl lifecycle);

    ViewModelComponent build();
}
