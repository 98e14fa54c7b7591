/*
 * Concrete form binding that tracks a pending rebind in one long of dirty flags. requestRebind
 * sets the flags and asks for a rebind, hasPendingBindings reports whether any bit is set, and
 * clearDirtyFlags resets them. All three touch the flags only inside a lock on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;

public class LinearFormBindingImpl extends LinearFormBinding {

    /**
     * Static table filled once at class load, mapping eight keys to the slots 1 through 8; slot 0
     * is not among its values.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362166, 1);
        sViewsWithIds.put(2131362126, 2);
        sViewsWithIds.put(2131362641, 3);
        sViewsWithIds.put(2131362601, 4);
        sViewsWithIds.put(2131362104, 5);
        sViewsWithIds.put(2131361966, 6);
        sViewsWithIds.put(2131361913, 7);
        sViewsWithIds.put(2131361948, 8);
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
            // Assigns 1 outright rather than adding a bit, so afterwards the flags read exactly 1
            // and hasPendingBindings returns true until clearDirtyFlags runs.
            mDirtyFlags = 1L;
        }
        // Called after the synchronized block ends, so the lock covers only the flag write and is
        // not held while scheduling.
        scheduleRebind();
    }

    public LinearFormBindingImpl(DataBindingComponent bindings, View root, LinearLayout container, MaterialButton saveButton, TextInputEditText titleInput, MaterialToolbar toolbar, TextInputLayout titleLayout) {
        super(bindings, root, container, saveButton, titleInput, toolbar, titleLayout);
    }
}
