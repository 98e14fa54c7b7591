/*
 * Holds the account card and toolbar views that the caller passes in and keeps only a dirty flag;
 * a binding pass changes no view, because nothing in executeBindings touches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;

public class CardToolbarBinding extends CardToolbarBaseBinding {

    /**
     * Maps each keyed id to its slot, 1 through 12; slot 0 is not keyed in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362166, 1);
        sparseIntArray.put(2131361947, 2);
        sparseIntArray.put(2131362645, 3);
        sparseIntArray.put(2131361917, 4);
        sparseIntArray.put(2131362646, 5);
        sparseIntArray.put(2131362634, 6);
        sparseIntArray.put(2131362655, 7);
        sparseIntArray.put(2131362467, 8);
        sparseIntArray.put(2131362662, 9);
        sparseIntArray.put(2131361986, 10);
        sparseIntArray.put(2131361973, 11);
        sparseIntArray.put(2131361958, 12);
    }

    /**
     * Forwards all eleven views to CardToolbarBaseBinding in the same order it receives them.
     */
    public CardToolbarBinding(DataBindingComponent dataBindingComponent, View rootView, MaterialCardView accountCard, MaterialToolbar toolbar, MaterialButton cancelPlanButton, MaterialButton subscribeButton, MaterialCardView subscribeCard, LinearLayout planRow, TextView planStatusText, TextView emailText, TextView verificationText, TextView accountTypeText, TextView remainingDaysText) {
        super(dataBindingComponent, rootView, accountCard, toolbar, cancelPlanButton, subscribeButton, subscribeCard, planRow, planStatusText, emailText, verificationText, accountTypeText, remainingDaysText);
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
     * Sets the flag to 2 and asks for a rebind. The pass that follows only clears the flag, so
     * after that pass hasPendingBindings returns false again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
