/*
 * Lazily creates an ActivityComponentManager under a lock and exposes its component for injection
 * and view-model creation. It also ties the view-model extras to the lifecycle, setting them in
 * onCreate when the holder is invalid and clearing them in onDestroy.
 */
package azul.azul.ui.account;

import app.hilt.ActivityComponentManager;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import azul.base.DataBindingActivity;

import viewmodels.HiltViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Injection base for {@link AccountActivity}: creates the activity component lazily and
 * injects the activity once its context is available.
 */
public abstract class BaseAccountActivity<V extends ViewDataBinding> extends DataBindingActivity<V> implements GeneratedComponentManager<Object> {

    /**
     * volatile so that the unlocked first read in getActivityComponent sees a fully constructed
     * holder.
     */
    public volatile ActivityComponentManager componentHolder;
    /**
     * Stays null until onCreate runs under an application that is a GeneratedComponentManager.
     */
    public SavedStateHandleHolder savedStateHolder;
    /**
     * Monitor used only for creating componentHolder.
     */
    public final Object lock = new Object();
    /**
     * Set by AccountContextListener on the first context-available callback to keep injection from
     * repeating.
     */
    public boolean injected = false;

    public BaseAccountActivity() {
        // Concrete subclasses must be AccountActivity, because the listener takes that type;
        // otherwise this cast throws ClassCastException during construction.
        addOnContextAvailableListener(new AccountContextListener((AccountActivity) this));
    }

    // Double-checked locking around the lazily created component holder
    public final ActivityComponentManager getActivityComponent() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentManager(((Activity) this));
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getActivityComponent, so the holder is created on first use, whichever
        // caller comes first.
        return getActivityComponent().generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework's default factory to HiltViewModelFactories.createFactory and
        // returns whatever factory that produces.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a GeneratedComponentManager, savedStateHolder stays null,
        // which onDestroy tolerates.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            final SavedStateHandleHolder holder = getActivityComponent().getViewModelComponent();
            this.savedStateHolder = holder;
            // Extras are assigned only when isInvalid returns true; otherwise the holder keeps the
            // extras it already has.
            if (holder.isInvalid()) {
                holder.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder savedStateHolder = this.savedStateHolder;
        if (savedStateHolder != null) {
            // Clearing the extras at destroy stops the holder from keeping this activity's
            // creation extras once the activity is gone.
            savedStateHolder.extras = null;
        }
    }
}
