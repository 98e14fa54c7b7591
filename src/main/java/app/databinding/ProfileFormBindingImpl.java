/*
 * Concrete profile form binding whose only state is a long of dirty flags, read and written under
 * the instance lock. requestRebind marks it with 2 and then schedules a rebind, hasPendingBindings
 * reports any nonzero value as pending, and clearDirtyFlags sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;

public class ProfileFormBindingImpl extends ProfileFormBinding {

    /**
     * Fourteen keys mapped to slots 1 through 14, created once in the static initializer and
     * shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362166, 1);
        sViewsWithIds.put(2131362257, 2);
        sViewsWithIds.put(2131362641, 3);
        sViewsWithIds.put(2131362605, 4);
        sViewsWithIds.put(2131362108, 5);
        sViewsWithIds.put(2131362604, 6);
        sViewsWithIds.put(2131362107, 7);
        sViewsWithIds.put(2131361956, 8);
        sViewsWithIds.put(2131361969, 9);
        sViewsWithIds.put(2131362250, 10);
        sViewsWithIds.put(2131362649, 11);
        sViewsWithIds.put(2131362447, 12);
        sViewsWithIds.put(2131361961, 13);
        sViewsWithIds.put(2131362668, 14);
    }
    public long mDirtyFlags;

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Overwrites any previous value with 2 rather than OR-ing in a bit. For instance, 3
            // before the call becomes 2, which still counts as pending.
            mDirtyFlags = 2L;
        }
        // Runs outside the synchronized block, so the lock covers only the flag write.
        scheduleRebind();
    }

    public ProfileFormBindingImpl(DataBindingComponent bindings, View root, MaterialTextView titleText, MaterialButton actionButton, TextInputEditText nameInput, TextInputEditText emailInput, MaterialToolbar toolbar, ConstraintLayout contentLayout, LinearLayout buttonRow, TextInputLayout nameLayout, TextInputLayout emailLayout, TextView statusText) {
        super(bindings, root, titleText, actionButton, nameInput, emailInput, toolbar, contentLayout, buttonRow, nameLayout, emailLayout, statusText);
    }
}
