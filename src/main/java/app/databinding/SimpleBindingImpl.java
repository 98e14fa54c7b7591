/*
 * Concrete SimpleBinding whose only added state is a long of dirty flags guarded by the instance
 * lock. requestRebind sets it to 1 and schedules a rebind, and clearDirtyFlags resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;

public class SimpleBindingImpl extends SimpleBinding {

    /**
     * Five keys mapped to slots 1 through 5. Unlike the other bindings here, this class's
     * constructor takes a field count instead of views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362186, 1);
        sViewsWithIds.put(2131362633, 2);
        sViewsWithIds.put(2131362653, 3);
        sViewsWithIds.put(2131361950, 4);
        sViewsWithIds.put(2131362417, 5);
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
            mDirtyFlags = 1L;
        }
        scheduleRebind();
    }

    public SimpleBindingImpl(java.lang.Object bindingComponent, android.view.View root, int mLocalFieldCount) {
        super(bindingComponent, root, mLocalFieldCount);
    }
}
