/*
 * Wires the three inputs of the update-info form to the view model. The public constructor maps
 * the view tree into 14 slots, and the private one casts those slots into the base fields and
 * creates one text-change callback per input. The first binding pass then attaches those callbacks
 * as text watchers. Each callback carries a source number, which _internalCallbackOnTextChanged
 * passes with the new text to UpdatePassViewModel.onTextChanged. The view model is looked up at
 * that moment, so it can be set or replaced after the watchers are attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import azul.ui.login.updateinfo.UpdatePassViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.TextChangedCallback;
import databinding.BindingHolder;

public class UpdateInfoFormBinding extends UpdateInfoBindingBase implements TextChangedCallback.Listener {

    public static final SparseIntArray sViewsWithIds;

    public final TextChangedCallback mboundView1;

    public final TextChangedCallback mboundView2;

    public final TextChangedCallback mboundView3;
    /**
     * Bit 2 means the watchers must be attached and bit 1, set by setViewModel, means the view
     * model changed; a pass resets both bits together.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362145, 4);
        sparseIntArray.put(2131362143, 5);
        sparseIntArray.put(2131362146, 6);
        sparseIntArray.put(2131362144, 7);
        sparseIntArray.put(2131362654, 8);
        sparseIntArray.put(2131362601, 9);
        sparseIntArray.put(2131362603, 10);
        sparseIntArray.put(2131362599, 11);
        sparseIntArray.put(2131361956, 12);
        sparseIntArray.put(2131361969, 13);
    }

    public UpdateInfoFormBinding(View view) {
        // The tree is split into 14 slots. Slots 0 to 3 are not keyed in sViewsWithIds, while
        // slots 4 to 13 come from the table.
        this(view, BindingHolder.mapBindings(view, 14, null, sViewsWithIds));
    }

    private UpdateInfoFormBinding(View view, Object[] objArr) {
        // The casts fix the layout contract. Slot 13 becomes saveButton; slots 3, 1 and 2 become
        // nameInput, phoneInput and emailInput; slots 11, 9 and 10 become nameLayout, phoneLayout
        // and emailLayout. A view of another type in any of these slots throws ClassCastException
        // here.
        super(null, view, (MaterialButton) objArr[13], (TextInputEditText) objArr[3], (TextInputEditText) objArr[1], (TextInputEditText) objArr[2], (TextInputLayout) objArr[11], (TextInputLayout) objArr[9], (TextInputLayout) objArr[10]);
        // Starts with every bit set; invalidateAll at the end replaces this with 2, so the first
        // pass attaches the watchers.
        this.mDirtyFlags = -1L;
        MaterialButton materialButton = (MaterialButton) objArr[12];
        Guideline guideline = (Guideline) objArr[5];
        Guideline guideline2 = (Guideline) objArr[7];
        Guideline guideline3 = (Guideline) objArr[4];
        Guideline guideline4 = (Guideline) objArr[6];
        TextView textView = (TextView) objArr[8];
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        nestedScrollView.setTag(null);
        setRootTag(view);
        // The second argument is the source number later handed to the view model: name reports 3,
        // phone 1 and email 2, so the view model has to match on these numbers, not on field
        // order.
        this.mboundView1 = new TextChangedCallback(this, 3);
        this.mboundView2 = new TextChangedCallback(this, 1);
        this.mboundView3 = new TextChangedCallback(this, 2);
        // Must come after the callbacks are assigned, because the pass it schedules hands these
        // callbacks to setTextWatcher.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Text watchers are attached only when all bindings were invalidated
        if ((dirtyFlags & 2) != 0) {
            // Only the on-text-changed slot is filled; the before, after and attribute-changed
            // arguments are null.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, this.mboundView1, null, null);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, this.mboundView2, null, null);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, this.mboundView3, null, null);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Sets bit 1 and schedules a rebind, but executeBindings acts only on bit 2. For example,
     * setting a view model after the first pass (flags 0 then 1) runs a pass that attaches
     * nothing, while the existing watchers already reach the new model through this.viewModel.
     */
    @Override
    public final void setViewModel(UpdatePassViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    /** A watched input changed: hands its text to the view model, if one is set. */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        // Read once into a local, so the null check and the call use the same reference even if
        // setViewModel replaces the field in between.
        UpdatePassViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onTextChanged(sourceId, text);
        }
    }
}
