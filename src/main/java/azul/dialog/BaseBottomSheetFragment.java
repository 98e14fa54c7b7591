/*
 * Bottom-sheet fragment base that wraps its host context in an A7.m_2 tied to this fragment and
 * lazily builds one FragmentComponentManager. Both onAttach overloads build the wrapper first,
 * then fetch the component through generatedComponent() on the first attach only; getContext and
 * the layout inflater hand out the wrapper rather than the raw host context.
 */
package azul.dialog;

import A7.m_2;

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

public abstract class BaseBottomSheetFragment<V extends ViewDataBinding> extends BaseBindingBottomSheet<V> implements GeneratedComponentManager<Object> {

    public m_2 componentContext;

    public boolean disableGetContextFix;

    /**
     * Created at most once under componentLock; volatile so the unlocked first null check sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * A lock to protect the fragment creation of {@link #componentManager}.
     */
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                     this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false this returns null; with the flag true it returns
        // the wrapper, reusing one built earlier.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            ensureComponentContext();

            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory must be non-null; it is combined with the key set and view-model
        // component builder fetched for this fragment.
        final ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

        final ViewModelFactorySource components = EntryPoints.get(this, FragmentEntryPoint.class).fragmentViewModelFactory();
        return new z7.e_2(
                components.keySet,
                Objects.requireNonNull(defaultFactory),
                components.viewModelComponentBuilder
        );
    }
    public boolean injected = false;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        // injected limits this to one run. The casts throw ClassCastException unless the component
        // is a SheetListener and this fragment is a BottomSheetCountry.
        if (!this.injected) {
            this.injected = true;
            final Object component = this.generatedComponent();
            final SheetListener listener = (SheetListener) component;
             BottomSheetCountry selectedCountry = (BottomSheetCountry) this;
        }

    }


    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Inflated views get a context that wraps both the original inflater and this fragment.
        return inflater.cloneInContext(new m_2(inflater, this));
    }

    /**
     * Builds the wrapper once; later calls keep it even if the host context changes.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new m_2(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        m_2 currentContext = this.componentContext;
        // Passes when no wrapper exists yet, or when the existing one resolves through findActivity to
        // this same activity.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            final Object component = this.generatedComponent();
            final SheetListener listener = (SheetListener) component;
            BottomSheetCountry selectedCountry = (BottomSheetCountry) this;
        }

    }
}
