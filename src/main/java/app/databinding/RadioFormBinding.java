/*
 * Keeps final references to the split-tunnelling screen's views, each stored once by the
 * constructor and never reassigned. Nothing in this class makes the two MaterialRadioButtons
 * exclusive of each other. The constructor checks no argument, so same-typed views passed in the
 * wrong order land in the wrong fields unnoticed, for example the three MaterialButtons.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import databinding.BindingHolder;

/**
 * The views of the split-tunnelling screen (radio_form): the app list, the clear, save and
 * select-all buttons, the mode hint and radios, the search field and the selected count.
 */
public abstract class RadioFormBinding extends BindingHolder {
    public final RecyclerView appsRecycler;
    public final MaterialButton btnClear;
    public final MaterialButton btnSave;
    public final MaterialButton btnSelectAll;
    public final MaterialTextView modeHint;
    public final MaterialRadioButton rbAllowed;
    public final MaterialRadioButton rbDisallowed;
    public final TextInputEditText searchInput;
    /**
     * A plain TextView, unlike modeHint, which is a MaterialTextView; both take setText the same
     * way.
     */
    public final TextView selectedCount;

    public RadioFormBinding(DataBindingComponent component, View root, RecyclerView appsRecycler, MaterialButton btnClear, MaterialButton btnSave, MaterialButton btnSelectAll, MaterialTextView modeHint, MaterialRadioButton rbAllowed, MaterialRadioButton rbDisallowed, TextInputEditText searchInput, TextView selectedCount) {
        super(component, root, 0);
        this.appsRecycler = appsRecycler;
        this.btnClear = btnClear;
        this.btnSave = btnSave;
        this.btnSelectAll = btnSelectAll;
        this.modeHint = modeHint;
        this.rbAllowed = rbAllowed;
        this.rbDisallowed = rbDisallowed;
        this.searchInput = searchInput;
        this.selectedCount = selectedCount;
    }
}
