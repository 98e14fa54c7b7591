package A7;

import android.app.Activity;

/**
 * Hilt's ActivityComponentManager as the activity bases call it, handing on to the app's copy in
 * app.hilt: d() is the saved-state handle holder of the retained component.
 */
public class b_2 extends app.hilt.ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    public final j_2 d() {
        return getViewModelComponent();
    }
}
