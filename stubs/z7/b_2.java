package z7;

/** Hilt's DefaultViewModelFactories.FragmentEntryPoint as the fragment bases call it. */
public interface b_2 {
    q3.b_2 a();
}
