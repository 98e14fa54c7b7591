/*
 * Gives a data-binding fragment Hilt support. On attach it wraps its context once and injects
 * itself once through the lazily built FragmentComponentManager. Its view model factory is built
 * from a Hilt entry point. getContext and the layout inflater both go through the wrapped context,
 * so code in the fragment sees it instead of the raw host context.
 */
package azul.ui.homei;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import entrypoints.FragmentEntryPoint;
import factory.ViewModelFactorySource;

import java.util.Objects;

import azul.base.BaseViewModelFragment;

public abstract class HiltBaseFragment<V extends ViewDataBinding> extends BaseViewModelFragment<V> implements GeneratedComponentManager<Object> {

    /**
     * Built once by ensureContextWrapper from the host context and this fragment; getContext
     * returns it.
     */
    public A7.m_2 componentContext;
    /**
     * True when the get-context fix is disabled, in which case getContext keeps returning the
     * wrapped context even after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltBaseFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext is null and contextReady is still false, so null is
        // returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

        FragmentEntryPoint wrapperEntryPoint =
                EntryPoints.get(this, FragmentEntryPoint.class);

        ViewModelFactorySource factories = wrapperEntryPoint.fragmentViewModelFactory();

        // The default factory must not be null; requireNonNull throws otherwise before the factory
        // is built.
        return new z7.e_2(
                factories.keySet,
                Objects.requireNonNull(defaultFactory),
                factories.viewModelComponentBuilder
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        // The flag is set before inject, so whichever onAttach overload runs first injects and the
        // other skips; the cast fails unless the fragment is a MainFragment.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((MainFragment) this);
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater is given a new context object built from the base inflater and this
        // fragment.
        return baseInflater.cloneInContext(new A7.m_2(baseInflater, this));
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = new A7.m_2(base, this);
            // Evaluated only when the wrapper is first made, so later changes to the flag have no
            // effect.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Validate the Activity as a Context for retrieving the component manager.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((MainFragment) this);
        }
    }
}
