/*
 * Gives a data-binding activity its dependency-injection wiring. The constructor registers a
 * listener that injects the activity once a context exists. componentManager lazily builds the
 * single ActivityComponentManager behind generatedComponent and onCreate. onCreate keeps that
 * manager's SavedStateHandleHolder, and onDestroy clears its extras.
 */
package azul.azul.ui.support;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.ActivityComponentManager;
import azul.base.DataBindingActivity;

import viewmodels.HiltViewModelFactories;

public abstract class SupportBaseActivity<V extends ViewDataBinding> extends DataBindingActivity<V> implements GeneratedComponentManager<Object> {
    /**
     * Set once under componentLock and read without it; volatile makes the finished manager
     * visible across threads.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHolder;
    public boolean injected = false;

    public SupportBaseActivity() {
        // The cast means only SupportActivity can extend this class; any other subclass throws
        // ClassCastException on construction.
        this.addOnContextAvailableListener(new SupportContextListener((SupportActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the Application does not implement GeneratedComponentManager, leaving
        // savedStateHolder null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedComponent = this.componentManager().getViewModelComponent();
            if (savedComponent.isInvalid()) {
                // Only a holder that reports isInvalid() is filled with this activity's default
                // ViewModel creation extras.
                savedComponent.extras = this.getDefaultViewModelCreationExtras();
            }

            this.savedStateHolder = savedComponent;
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedState = this.savedStateHolder;
        // Null if onCreate skipped the holder; otherwise its extras are cleared so they are not
        // retained after destruction.
        if (savedState != null) {
            savedState.extras = null;
        }

    }

    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // Checked again under the lock so two threads that both saw null still end up with
                // one manager.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }

        return this.cachedComponentManager;
    }
}
