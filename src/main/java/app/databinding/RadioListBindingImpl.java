/*
 * Concrete binding, extending RadioFormBinding, for a screen with a RecyclerView, three buttons,
 * two radio buttons, a text input, a material text view and an error text. Its constructor
 * forwards every view unchanged to that superclass. It keeps pending-rebind state in one long
 * guarded by the instance lock, set to 1 by requestRebind and to 0 by clearDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RadioListBindingImpl extends RadioFormBinding {

    /**
     * Fifteen keys mapped to slots 1 through 15, filled once when the class is loaded.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362166, 1);
        sViewsWithIds.put(2131362485, 2);
        sViewsWithIds.put(2131362486, 3);
        sViewsWithIds.put(2131362302, 4);
        sViewsWithIds.put(2131362303, 5);
        sViewsWithIds.put(2131362441, 6);
        sViewsWithIds.put(2131362442, 7);
        sViewsWithIds.put(2131362304, 8);
        sViewsWithIds.put(2131361877, 9);
        sViewsWithIds.put(2131361965, 10);
        sViewsWithIds.put(2131361897, 11);
        sViewsWithIds.put(2131361933, 12);
        sViewsWithIds.put(2131362502, 13);
        sViewsWithIds.put(2131361952, 14);
        sViewsWithIds.put(2131361962, 15);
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

    public RadioListBindingImpl(DataBindingComponent bindings, View root, androidx.recyclerview.widget.RecyclerView recycler, com.google.android.material.button.MaterialButton continueButton, com.google.android.material.button.MaterialButton cancelButton, com.google.android.material.button.MaterialButton clearButton, com.google.android.material.textview.MaterialTextView text, com.google.android.material.radiobutton.MaterialRadioButton mark1, com.google.android.material.radiobutton.MaterialRadioButton mark2, com.google.android.material.textfield.TextInputEditText text2, android.widget.TextView error) {
        // Views are forwarded by position. The two MaterialRadioButton and three MaterialButton
        // parameters share types, so swapping two of them would still compile and bind the wrong
        // view.
        super(bindings, root, recycler, continueButton, cancelButton, clearButton, text, mark1, mark2, text2, error);
    }
}
