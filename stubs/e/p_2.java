// Stand-in for AndroidX Activity's ImmLeaksCleaner.FailedInitialization under its obfuscated name
// (e.p_2): the cleaner used when the fields were not found; it clears nothing.
package e;

import android.view.inputmethod.InputMethodManager;

public final class p_2 extends o_2 {
    public static final p_2 a = new p_2();

    private p_2() {}

    @Override
    public boolean clearNextServedView(InputMethodManager manager) {
        return false;
    }
}
