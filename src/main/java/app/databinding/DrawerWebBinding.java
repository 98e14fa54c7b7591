/*
 * Binds the drawer screen from views the caller passes in, forwarding them to
 * DrawerWebBaseBinding. Its only state is a dirty flag, which invalidateAll sets to 1 and
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

public class DrawerWebBinding extends DrawerWebBaseBinding {

    /**
     * Maps six keyed ids to slots 1 to 6, in the order they are put.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero while a rebind is pending; in this class it is read and written only inside
     * synchronized (this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362252, 1);
        sparseIntArray.put(2131362142, 2);
        sparseIntArray.put(2131362141, 3);
        sparseIntArray.put(2131362338, 4);
        sparseIntArray.put(2131362233, 5);
        sparseIntArray.put(2131362699, 6);
    }

    /**
     * The base takes the loading view before the empty one, so the two Lottie views are handed on
     * in that order.
     */
    public DrawerWebBinding(DataBindingComponent dataBindingComponent, View rootView, DrawerLayout drawer, LottieAnimationView emptyAnimation, LottieAnimationView loadingAnimation, WebView webView) {
        super(dataBindingComponent, rootView, drawer, loadingAnimation, emptyAnimation, webView);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
