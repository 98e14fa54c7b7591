package azul.ui.homei;

/** Member injection of the main fragment; HiltBaseFragment calls it once, on attach. */
public interface FragmentInjector {
    void inject(MainFragment fragment);
}
