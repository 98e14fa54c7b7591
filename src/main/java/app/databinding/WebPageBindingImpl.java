/*
 * Builds a web page binding straight from a root view. The public constructor collects views into
 * an array through mapBindings, and the private one casts chosen slots to widget types and
 * forwards them to WebPageBinding. It then keeps slot 0 as a FrameLayout, clears that view's tag,
 * tags the root and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class WebPageBindingImpl extends WebPageBinding {

    /**
     * Nineteen keys mapped to slots 1 through 19; slot 0 is not among the values.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361976, 1);
        sViewsWithIds.put(2131362145, 2);
        sViewsWithIds.put(2131362143, 3);
        sViewsWithIds.put(2131362146, 4);
        sViewsWithIds.put(2131362144, 5);
        sViewsWithIds.put(2131362658, 6);
        sViewsWithIds.put(2131362641, 7);
        sViewsWithIds.put(2131362037, 8);
        sViewsWithIds.put(2131362039, 9);
        sViewsWithIds.put(2131362648, 10);
        sViewsWithIds.put(2131362647, 11);
        sViewsWithIds.put(2131362661, 12);
        sViewsWithIds.put(2131362413, 13);
        sViewsWithIds.put(2131362219, 14);
        sViewsWithIds.put(2131362038, 15);
        sViewsWithIds.put(2131362602, 16);
        sViewsWithIds.put(2131362105, 17);
        sViewsWithIds.put(2131361963, 18);
        sViewsWithIds.put(2131362699, 19);
    }
    
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    public WebPageBindingImpl(View root) {
        // Asks for 20 entries, so indices 0 to 19 exist, which covers the highest slot in
        // sViewsWithIds, 19.
        this(root, mapBindings(root, 20, null, sViewsWithIds));
    }
    
    private WebPageBindingImpl(View root, Object[] bindings) {
        // Only some slots are forwarded, and the component is passed as null. A slot holding an
        // object of another type fails its cast with ClassCastException during construction.
        super(null, root, (com.google.android.material.button.MaterialButton) bindings[18], (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (com.google.android.material.textfield.TextInputEditText) bindings[17], (com.appbroker.roundedimageview.RoundedImageView) bindings[14], (com.google.android.material.textfield.TextInputLayout) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (android.webkit.WebView) bindings[19]);
        // Set to all bits here; requestRebind below then replaces it with 1. Either value makes
        // hasPendingBindings return true.
        this.mDirtyFlags = -1L;
        rootLayout = (android.widget.FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        requestRebind();
    }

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
}
