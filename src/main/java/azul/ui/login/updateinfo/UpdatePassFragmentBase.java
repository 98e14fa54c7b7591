/*
 * Abstract data-binding fragment base that injects itself through a Hilt fragment component and
 * hands out an A7.m_2 in place of its raw context. Either onAttach overload first creates that
 * wrapper once, then injects once, guarded by the injected flag. The component manager is built
 * lazily under double-checked locking, and the view-model factory is assembled from a fragment
 * entry point on that component.
 */
package azul.ui.login.updateinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import azul.base.BaseViewModelFragment;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import entrypoints.FragmentEntryPoint;
import factory.ViewModelFactorySource;

import java.util.Objects;

public abstract class UpdatePassFragmentBase<V extends ViewDataBinding> extends BaseViewModelFragment<V> implements GeneratedComponentManager<Object> {
  public A7.m_2 contextWrapper;
  /**
   * Read by getContext to decide whether to return null; set in initContextWrapper from
   * FragmentGetContextFix.
   */
  public boolean contextWrapperEnabled;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Shared by both onAttach overloads, so whichever runs first injects and the other skips.
   */
  public boolean injected = false;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory default_ = super.getDefaultViewModelProviderFactory();
    FragmentEntryPoint entryPoint = EntryPoints.get(this, FragmentEntryPoint.class);
    ViewModelFactorySource builder = entryPoint.fragmentViewModelFactory();
    // requireNonNull throws NullPointerException if the superclass returned a null factory; the
    // key set and component builder come from the entry point.
    return new z7.e_2(builder.keySet, Objects.requireNonNull(default_), builder.viewModelComponentBuilder);
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check skips the lock once the manager exists; the locked recheck stops two
    // threads that both saw null from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and the flag is false; otherwise the wrapper
    // is created if needed and returned.
    if (super.getContext() == null && !contextWrapperEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone use an A7.m_2 built from the inflater and this fragment as
    // their context.
    return inflater.cloneInContext(new A7.m_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    A7.m_2 contextWrapper = this.contextWrapper;
    // Throws IllegalStateException when a wrapper already exists but was built for a different
    // activity than the one now attaching.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // Building the wrapper before injecting means code run during injection sees it from
    // getContext.
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((UpdatePassFragmentInjector) generatedComponent()).inject((UpdatePassFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((UpdatePassFragmentInjector) generatedComponent()).inject((UpdatePassFragment) this);
    }
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper and sets the flag; later attaches keep both as they
    // are.
    if (contextWrapper == null) {
      Context injectedContext = super.getContext();
      contextWrapper = new A7.m_2(injectedContext, this);
      contextWrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
