package managers;

import android.app.Activity;

/** The activity component manager (A7.b_2) under the name the account base uses. */
public class ActivityComponentHolder extends A7.b_2 {
    public ActivityComponentHolder(Activity activity) {
        super(activity);
    }
}
