package azul.ui.homei;

/**
 * Member injection of the main activity; HiltInjectionListener calls it once, when the activity's
 * context becomes available.
 */
public interface ActivityInjector {
    void inject(MainAzulActivity activity);
}
