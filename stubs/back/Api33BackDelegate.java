// Stand-in for AndroidX Activity's API 33 back-invoked delegate under an invented name: makes the
// platform callback that hands a back event to the handler.
package back;

import android.window.OnBackInvokedCallback;

public class Api33BackDelegate {
    public OnBackInvokedCallback createCallback(BackHandler handler) {
        return handler::handleOnBackPressed;
    }
}
