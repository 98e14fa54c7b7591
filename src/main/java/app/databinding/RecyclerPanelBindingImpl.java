/*
 * Concrete panel binding that extends layoutbinding.MainIncludeBinding and forwards its four views
 * to that superclass in the order received. It tracks a pending rebind in one long under the
 * instance lock: requestRebind sets 1 and schedules, hasPendingBindings tests for nonzero, and
 * clearDirtyFlags resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public class RecyclerPanelBindingImpl extends layoutbinding.MainIncludeBinding {

    /**
     * Four keys mapped to slots 1 to 4, built once at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362684, 1);
        sViewsWithIds.put(2131361879, 2);
        sViewsWithIds.put(2131362473, 3);
        sViewsWithIds.put(2131361972, 4);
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
            // Reads the flags under the same lock that requestRebind and clearDirtyFlags write
            // under, so it sees a completed write.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void requestRebind() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        scheduleRebind();
    }

    public RecyclerPanelBindingImpl(DataBindingComponent bindings, View root, MaterialButton actionButton, ConstraintLayout contentLayout, RecyclerView itemList, View divider) {
        super(bindings, root, actionButton, contentLayout, itemList, divider);
    }
}
