/*
 * Concrete toolbar form binding holding pending-rebind state in a single long, read and written
 * only inside synchronized (this) blocks in this class. requestRebind sets it to 1 before
 * scheduling, hasPendingBindings treats any nonzero value as pending, and clearDirtyFlags resets
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;

public class ToolbarFormBindingImpl extends ToolbarFormBinding {

    /**
     * Ten keys mapped to slots 1 through 10, built once in the static initializer.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362166, 1);
        sViewsWithIds.put(2131362559, 2);
        sViewsWithIds.put(2131362562, 3);
        sViewsWithIds.put(2131362560, 4);
        sViewsWithIds.put(2131362091, 5);
        sViewsWithIds.put(2131362090, 6);
        sViewsWithIds.put(2131362294, 7);
        sViewsWithIds.put(2131362293, 8);
        sViewsWithIds.put(2131361955, 9);
        sViewsWithIds.put(2131361974, 10);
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
            // A plain assignment: flags of 6 become 1. That is still nonzero, so checks report
            // pending until clearDirtyFlags runs.
            mDirtyFlags = 1L;
        }
        scheduleRebind();
    }

    public ToolbarFormBindingImpl(DataBindingComponent bindings, View root, MaterialButton saveButton, TextInputEditText titleInput, TextInputLayout titleLayout, MaterialToolbar toolbar, TextInputEditText descriptionInput, TextInputLayout descriptionLayout) {
        // Forwards the six views in the order ToolbarFormBinding declares them.
        super(bindings, root, saveButton, titleInput, titleLayout, toolbar, descriptionInput, descriptionLayout);
    }
}
