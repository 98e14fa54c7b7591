/*
 * Base activity for LoginActivity that hooks it into Hilt-style dependency injection. An instance
 * initializer registers a listener that injects the activity once a context is available. That
 * listener uses the component from generatedComponent, which comes from one lazily built
 * ActivityComponentManager shared by all calls. onCreate then takes a SavedStateHandleHolder from
 * that manager and gives it creation extras, and onDestroy clears those extras again.
 */
package azul.ui.login;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.ActivityComponentManager;
import azul.base.DataBindingActivity;
import viewmodels.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class LoginBaseActivity<
    V extends ViewDataBinding
>
    extends DataBindingActivity<V>
    implements GeneratedComponentManager<Object>
{
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder stateHolder;

    {
        // Runs during construction, so the listener is in place before onCreate dispatches context
        // availability; the cast means every subclass must be a LoginActivity.
        addOnContextAvailableListener(new LoginInjectListener((LoginActivity) this));
    }

    public LoginBaseActivity() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application itself is a generated component manager;
        // otherwise stateHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            stateHolder = componentManager().getViewModelComponent();
            // Extras are assigned only when the holder reports invalid; a valid holder keeps what
            // it already has.
            if (stateHolder.isInvalid()) {
                stateHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null here when onCreate skipped the holder setup.
        if (stateHolder != null) {
            stateHolder.extras = null;
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock stops two threads that both saw null from each
                // building a manager; volatile makes the single write visible to all threads.
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return cachedComponentManager;
    }
}
