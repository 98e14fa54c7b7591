package azul.ui.homei;

class HiltInjectionListener implements f.b_2 {
    public final MainAzulActivity activity;

    public HiltInjectionListener(MainAzulActivity activity) {
        this.activity = activity;
    }

    /**
     * The injected flag limits injection to once per activity, even if the listener fires again.
     */
    @Override
    public final void a(e.l_2 context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.b()).inject(activity);
        }
    }
}
