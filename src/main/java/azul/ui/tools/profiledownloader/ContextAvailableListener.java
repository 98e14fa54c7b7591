package azul.ui.tools.profiledownloader;

class ContextAvailableListener implements f.b_2
  {
    public final ProfileDownloaderActivity activity;

    public ContextAvailableListener(ProfileDownloaderActivity activity)
      {
        this.activity = activity;
      }

    // Injects the activity once, the first time a context becomes available
    @Override
    public final void a(e.l_2 context)
      {
        ProfileDownloaderActivity target = activity;
        // The injected flag makes the injection run at most once, even if several contexts become
        // available.
        if (!target.injected)
          {
            target.injected = true;
            // The cast throws ClassCastException if the object returned by b() does not implement
            // ActivityInjector.
            ActivityInjector injector = ((ActivityInjector)target.b());
            injector.inject(target);
          }
      }
  }
