/*
 * Binds the profile editing form. The constructor passes the send button, three text inputs, the
 * toolbar, the root layout, the info row, three input layouts and the title to
 * EditProfileBaseBinding in the order received. The overrides only track a single dirty flag,
 * since a binding pass sets no view values.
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

import androidx.databinding.DataBindingComponent;

public class EditProfileBinding extends EditProfileBaseBinding {

    /**
     * Sixteen keyed ids map to slots 1 to 16 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362166, 1);
        sparseIntArray.put(2131362446, 2);
        sparseIntArray.put(2131362641, 3);
        sparseIntArray.put(2131362601, 4);
        sparseIntArray.put(2131362104, 5);
        sparseIntArray.put(2131362604, 6);
        sparseIntArray.put(2131362107, 7);
        sparseIntArray.put(2131362600, 8);
        sparseIntArray.put(2131362103, 9);
        sparseIntArray.put(2131361961, 10);
        sparseIntArray.put(2131362250, 11);
        sparseIntArray.put(2131362649, 12);
        sparseIntArray.put(2131362217, 13);
        sparseIntArray.put(2131362258, 14);
        sparseIntArray.put(2131361957, 15);
        sparseIntArray.put(2131362668, 16);
    }

    /**
     * Nothing is looked up here: the caller must already have resolved all eleven views, and they
     * are handed to the base by position.
     */
    public EditProfileBinding(DataBindingComponent dataBindingComponent, View rootView, MaterialButton btnSend, TextInputEditText emailInput, TextInputEditText nameInput, TextInputEditText phoneInput, MaterialToolbar headerProfile, ConstraintLayout root, LinearLayout rowInfo, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextView toolbarTitle) {
        super(dataBindingComponent, rootView, btnSend, emailInput, nameInput, phoneInput, headerProfile, root, rowInfo, textInputLayout, textInputLayout2, textInputLayout3, toolbarTitle);
    }

    /**
     * Resets the flag under the lock and does nothing else, so a pass behaves the same whether or
     * not invalidateAll ran before it.
     */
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
     * Uses the value 1, so hasPendingBindings reports true from this call until the next
     * executeBindings resets the flag to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
