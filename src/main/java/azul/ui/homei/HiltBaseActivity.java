/*
 * Gives a data-binding activity Hilt support. A context listener injects the activity once, and
 * getComponentManager lazily builds a single ActivityComponentManager that both generatedComponent
 * and onCreate read. View models come from Hilt's factory wrapped around the default one, while
 * onCreate and onDestroy set and clear the creation extras on the saved-state holder.
 */
package azul.ui.homei;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.ActivityComponentManager;
import azul.base.DataBindingActivity;

import viewmodels.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltBaseActivity<V extends ViewDataBinding> extends DataBindingActivity<V> implements GeneratedComponentManager<Object> {

    public SavedStateHandleHolder savedStateHolder;

    /**
     * Volatile so that the unlocked first null check in getComponentManager sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by HiltInjectionListener before injecting, so a second context callback does not inject
     * again.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        // The cast makes MainAzulActivity the only subclass that can be built; any other subclass
        // fails here with ClassCastException.
        addOnContextAvailableListener(new HiltInjectionListener((MainAzulActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder is only set up when the application implements GeneratedComponentManager.
        // Otherwise it stays null, and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getViewModelComponent();

            if (savedStateHolder.isInvalid()) {
                // Only an invalid holder receives extras, so a holder that is still valid keeps
                // its existing ones.
                savedStateHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (savedStateHolder != null) {
            savedStateHolder.extras = null;
        }
    }

    /**
     * Get or create component manager.
     *
     * Uses double-check locking pattern for thread safety.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }
}
