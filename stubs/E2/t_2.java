// Stand-in for AndroidX core's pre-API-30 window-insets controller under its obfuscated name
// (E2.t_2): it holds the view it controls.
package E2;

import android.view.View;

public class t_2 {
    public final View b;

    public t_2(View view) {
        this.b = view;
    }
}
