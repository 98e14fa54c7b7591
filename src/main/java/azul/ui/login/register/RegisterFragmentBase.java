/*
 * Abstract data-binding activity base that gives its subclass a Hilt component for injection and
 * view-model creation. The constructor registers a listener that injects the activity once its
 * context is available. The component manager is created lazily and shared by generatedComponent
 * and onCreate. onCreate keeps the view-model component holder and sets its creation extras when
 * it is invalid, and onDestroy clears those extras.
 */
package azul.ui.login.register;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.ActivityComponentManager;
import azul.base.DataBindingActivity;
import viewmodels.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class RegisterFragmentBase<V extends ViewDataBinding> extends DataBindingActivity<V> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a manager published by one thread is seen whole by others in the unlocked first
     * check of componentManager.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder viewModelComponent;
    /**
     * Set by RegisterInjectListener before it injects, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public RegisterFragmentBase() {
        // The cast requires every concrete subclass to be RegisterFragment; any other subclass
        // throws ClassCastException during construction.
        addOnContextAvailableListener(new RegisterInjectListener((RegisterFragment) this));
    }

    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager exists; the second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelCreationExtras = super.getDefaultViewModelProviderFactory();
        // The superclass factory is passed on to HiltViewModelFactories together with this
        // activity, and the factory it builds is the one returned.
        return HiltViewModelFactories.createFactory(this, defaultViewModelCreationExtras);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs only when the application implements GeneratedComponentManager. Otherwise
        // viewModelComponent stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder viewModelComponent = componentManager().getViewModelComponent();
            this.viewModelComponent = viewModelComponent;
            // Extras are written only when the holder reports itself invalid, so a holder that is
            // still valid keeps what it already has.
            if (viewModelComponent.isInvalid()) {
                viewModelComponent.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stays null when onCreate skipped setup because the application is not a
        // GeneratedComponentManager.
        SavedStateHandleHolder viewModelComponent = this.viewModelComponent;
        if (viewModelComponent != null) {
            // Clearing the extras leaves the holder without this activity's creation extras once
            // the activity is destroyed.
            viewModelComponent.extras = null;
        }
    }
}
