package dagger.hilt.android.internal.managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in for Hilt's SavedStateHandleHolder (Hilt 2.49+, not in the Hilt 2.44 used here): keeps the
 * creation extras of the activity a retained component belongs to. The bases set extras in onCreate
 * while isInvalid() is true and clear it in onDestroy.
 */
public final class SavedStateHandleHolder {
    public CreationExtras extras;
    public final boolean nonComponentActivity;

    public SavedStateHandleHolder(boolean nonComponentActivity) {
        this.nonComponentActivity = nonComponentActivity;
    }

    /** True while the holder has no extras, so the activity's extras should be set. */
    public boolean isInvalid() {
        return extras == null;
    }
}
