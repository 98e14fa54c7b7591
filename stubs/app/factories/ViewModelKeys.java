package app.factories;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Hilt's HiltViewModelFactory.CREATION_CALLBACK_KEY: the extras key of an assisted view model's callback. */
public final class ViewModelKeys {
    public static final CreationExtras.Key<Object> creationCallbackKey = new CreationExtras.Key<Object>() {
    };

    private ViewModelKeys() {
    }
}
