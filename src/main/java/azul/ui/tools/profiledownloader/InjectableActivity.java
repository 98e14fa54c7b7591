/*
 * Base data-binding activity that wires dependency injection and view-model creation. Its
 * constructor registers a ContextAvailableListener, which fetches the component from
 * generatedComponent() and injects the activity when the first context arrives; the injected flag
 * stops it from running twice. The component comes from an ActivityComponentManager that is
 * created lazily under componentLock. onCreate takes the saved-state holder from that manager and
 * fills in creation extras when needed, and onDestroy clears them. The default view-model factory
 * is wrapped through HiltViewModelFactories.
 */
package azul.ui.tools.profiledownloader;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.ActivityComponentManager;
import azul.base.DataBindingActivity;

import viewmodels.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableActivity<V extends ViewDataBinding>
        extends DataBindingActivity<V>
        implements GeneratedComponentManager<Object> {




      public InjectableActivity()
        {
          super();
          this.componentLock = new Object();
          this.injected = false;
          // The cast runs during construction, so an instance that is not a
          // ProfileDownloaderActivity throws ClassCastException here.
          this.addOnContextAvailableListener(new ContextAvailableListener((ProfileDownloaderActivity)this));
        }



      /**
       * This field is volatile so that the unlocked first read in getComponentManager sees a fully
       * published manager.
       */
      public volatile ActivityComponentManager componentManager;
      public final Object componentLock;



      // Lazily creates the component manager with double-checked locking
      public final ActivityComponentManager getComponentManager()
        {
          ActivityComponentManager manager = componentManager;
          if (manager == null)
            {
              Object lock = componentLock;
              synchronized (lock)
                {
                  // Re-reading under the lock means two threads that both pass the first null
                  // check still create only one manager.
                  manager = componentManager;
                  if (manager == null)
                    {
                      componentManager = new ActivityComponentManager((Activity)this);
                      manager = componentManager;
                    }

                }

            }

          return manager;
        }

      @Override
      public final Object generatedComponent()
        {
          return getComponentManager().generatedComponent();
        }

      public SavedStateHandleHolder savedStateHolder;
      /**
       * ContextAvailableListener sets this to true before injecting, so injection runs at most
       * once per instance.
       */
      public boolean injected;

      @Override
      public final void onCreate(Bundle savedInstanceState)
        {
          super.onCreate(savedInstanceState);
          // Extras are set up only when the application is a GeneratedComponentManager. Otherwise
          // savedStateHolder stays null, which onDestroy allows for.
          boolean isOwner = this.getApplication() instanceof GeneratedComponentManager;
          if (isOwner)
            {
              savedStateHolder = this.getComponentManager().getViewModelComponent();
              // Extras are copied only when the holder reports itself invalid; otherwise they are
              // left as they are.
              boolean needsExtras = savedStateHolder.isInvalid();
              if (needsExtras)
                {
                  savedStateHolder.extras = this.getDefaultViewModelCreationExtras();
                }

            }

        }


      @Override
      public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
        {
          ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
          // The wrapper receives both this activity and the default factory from the superclass.
          ViewModelProvider.Factory wrappedFactory = HiltViewModelFactories.createFactory(this, baseFactory);
          return wrappedFactory;
        }

      @Override
      public final void onDestroy()
        {
          super.onDestroy();
          SavedStateHandleHolder holder = savedStateHolder;
          if (holder != null) {
              // Clears the extras assigned in onCreate so the holder no longer references them
              // after this activity is destroyed.
              holder.extras = null;
          }
        }
    }
