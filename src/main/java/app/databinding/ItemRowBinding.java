/*
 * Binds a row layout by forwarding six views from the caller to ItemRowBaseBinding and tracking a
 * single dirty flag that no binding pass turns into view changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class ItemRowBinding extends ItemRowBaseBinding {

    /**
     * Fourteen keyed ids mapped to slots 1 to 14.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362667, 1);
        sparseIntArray.put(2131362223, 2);
        sparseIntArray.put(2131362235, 3);
        sparseIntArray.put(2131362665, 4);
        sparseIntArray.put(2131362639, 5);
        sparseIntArray.put(2131362637, 6);
        sparseIntArray.put(2131362213, 7);
        sparseIntArray.put(2131362221, 8);
        sparseIntArray.put(2131362222, 9);
        sparseIntArray.put(2131362225, 10);
        sparseIntArray.put(2131362227, 11);
        sparseIntArray.put(2131362657, 12);
        sparseIntArray.put(2131362231, 13);
        sparseIntArray.put(2131362068, 14);
    }

    /**
     * Arguments reach the base by position, not by name: backgroundPattern is stored as divider,
     * bgDecorator as startIcon, blurEffect as endIcon, footerStatus as primaryText and subtitle as
     * secondaryText.
     */
    public ItemRowBinding(DataBindingComponent dataBindingComponent, View rootView, ConstraintLayout root, View backgroundPattern, AppCompatImageView bgDecorator, AppCompatImageView blurEffect, TextView footerStatus, TextView subtitle) {
        super(dataBindingComponent, rootView, root, backgroundPattern, bgDecorator, blurEffect, footerStatus, subtitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flag to 2 and schedules a rebind; each pass that follows only resets the flag to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
