// Stand-in for AndroidX Activity's ImmLeaksCleaner.Cleaner under its obfuscated name (e.o_2): clears
// the input method manager's reference to a view being destroyed.
package e;

import android.view.inputmethod.InputMethodManager;

public abstract class o_2 {
    public abstract boolean clearNextServedView(InputMethodManager manager);
}
