package azul.ui.tools.profiledownloader;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ContextAvailableListener implements OnContextAvailableListener
  {
    public final ProfileDownloaderActivity activity;

    public ContextAvailableListener(ProfileDownloaderActivity activity)
      {
        this.activity = activity;
      }

    // Injects the activity once, the first time a context becomes available
    @Override
    public final void onContextAvailable(Context context)
      {
        ProfileDownloaderActivity target = activity;
        // The injected flag makes the injection run at most once, even if several contexts become
        // available.
        if (!target.injected)
          {
            target.injected = true;
            // The cast throws ClassCastException if the object returned by generatedComponent() does
            // not implement ActivityInjector.
            ActivityInjector injector = ((ActivityInjector)target.generatedComponent());
            injector.inject(target);
          }
      }
  }
