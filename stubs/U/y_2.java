// Stand-in for AndroidX core's WindowInsetsControllerCompat implementation (API 30+) under its
// obfuscated name (U.y_2): it holds the view it controls in b.
package U;

import android.view.View;

public class y_2 {
    public View b;

    public y_2(View view) {
        this.b = view;
    }
}
