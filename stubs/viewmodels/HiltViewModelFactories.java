package viewmodels;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/** Hilt's DefaultViewModelFactories.getActivityFactory under the name the account base uses. */
public final class HiltViewModelFactories {
    private HiltViewModelFactories() {
    }

    public static ViewModelProvider.Factory createFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return n1.v_2.p(activity, delegate);
    }
}
