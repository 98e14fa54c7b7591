package app.hilt

import androidx.lifecycle.ViewModel
import dagger.hilt.EntryPoints
import managers.ComponentMarker
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * Hilt's ActivityRetainedComponentViewModel: keeps the retained component and its saved-state
 * holder in the activity's ViewModelStore, and clears the component's lifecycle with it.
 */
class RetainedComponentViewModel(val component: Any, val holder: SavedStateHandleHolder) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        EntryPoints.get(component, ComponentMarker::class.java).retainedLifecycle().dispatchOnCleared()
    }
}
