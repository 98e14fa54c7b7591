package A7;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in for Hilt's SavedStateHandleHolder (Hilt 2.49+): keeps the creation extras of the activity
 * a retained component belongs to. The bases set b in onCreate while f() is true and clear it in
 * onDestroy.
 */
public final class j_2 {
    public CreationExtras b;
    public final boolean nonComponentActivity;

    public j_2(boolean nonComponentActivity) {
        this.nonComponentActivity = nonComponentActivity;
    }

    /** True while the holder has no extras, so the activity's extras should be set. */
    public boolean f() {
        return b == null;
    }
}
