/*
 * Binds a list screen by passing six views from the caller to ListBaseBinding and keeping one
 * dirty flag, which binding passes clear without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public class ListItemBinding extends ListBaseBinding {

    /**
     * Ten keyed ids mapped to slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362220, 1);
        sparseIntArray.put(2131362669, 2);
        sparseIntArray.put(2131361947, 3);
        sparseIntArray.put(2131361984, 4);
        sparseIntArray.put(2131362472, 5);
        sparseIntArray.put(2131362429, 6);
        sparseIntArray.put(2131362663, 7);
        sparseIntArray.put(2131362664, 8);
        sparseIntArray.put(2131361954, 9);
        sparseIntArray.put(2131362652, 10);
    }

    /**
     * Position decides the field: categoryIcon becomes icon, changePhotoButton becomes
     * actionButton, historyList becomes list, emailText becomes titleText, nameInitialText becomes
     * subtitleText and phoneText becomes footerText.
     */
    public ListItemBinding(DataBindingComponent dataBindingComponent, View rootView, ImageView categoryIcon, MaterialButton changePhotoButton, RecyclerView historyList, TextView emailText, TextView nameInitialText, TextView phoneText) {
        super(dataBindingComponent, rootView, categoryIcon, changePhotoButton, historyList, emailText, nameInitialText, phoneText);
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
     * Sets the flag to 1 and schedules a rebind; hasPendingBindings stays true until that pass
     * clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
