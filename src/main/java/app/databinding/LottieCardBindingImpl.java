/*
 * Concrete card binding that keeps its pending-rebind state in a single long guarded by the
 * instance lock. Unlike most bindings in this package, requestRebind marks the state with 2 rather
 * than 1. hasPendingBindings only tests for nonzero, so either value counts as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

public class LottieCardBindingImpl extends LottieCardBinding {

    /**
     * Static table of thirteen keys mapped to slots 1 through 13, built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362667, 1);
        sViewsWithIds.put(2131362223, 2);
        sViewsWithIds.put(2131362235, 3);
        sViewsWithIds.put(2131362665, 4);
        sViewsWithIds.put(2131362234, 5);
        sViewsWithIds.put(2131362232, 6);
        sViewsWithIds.put(2131362639, 7);
        sViewsWithIds.put(2131362221, 8);
        sViewsWithIds.put(2131362222, 9);
        sViewsWithIds.put(2131362225, 10);
        sViewsWithIds.put(2131362227, 11);
        sViewsWithIds.put(2131362657, 12);
        sViewsWithIds.put(2131362231, 13);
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
            // Replaces the whole value with 2, so a later hasPendingBindings returns true;
            // clearDirtyFlags is the only method in this class that sets it back to 0.
            mDirtyFlags = 2L;
        }
        scheduleRebind();
    }

    public LottieCardBindingImpl(DataBindingComponent bindings, View root, ConstraintLayout container, AppCompatImageView iconView, LottieAnimationView animationStart, LottieAnimationView animationEnd, TextView label) {
        super(bindings, root, container, iconView, animationStart, animationEnd, label);
    }
}
