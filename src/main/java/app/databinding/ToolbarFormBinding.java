/*
 * Holds the views of a form with a toolbar, a save button, and title and description inputs, each
 * input paired with its TextInputLayout. The constructor passes component and root to
 * BindingHolder with 0 and stores the six views in final fields.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import databinding.BindingHolder;

public abstract class ToolbarFormBinding extends BindingHolder {
    public final MaterialButton saveButton;
    public final TextInputEditText titleInput;
    public final TextInputLayout titleLayout;
    public final MaterialToolbar toolbar;
    public final TextInputEditText descriptionInput;
    public final TextInputLayout descriptionLayout;

    public ToolbarFormBinding(DataBindingComponent component, View root, MaterialButton saveButton, TextInputEditText titleInput, TextInputLayout titleLayout, MaterialToolbar toolbar, TextInputEditText descriptionInput, TextInputLayout descriptionLayout) {
        super(component, root, 0);
        // The parameters run button, title input, title layout, toolbar, then the description
        // pair, so the toolbar sits between the two input pairs; the call site must follow this
        // exact order.
        this.saveButton = saveButton;
        this.titleInput = titleInput;
        this.titleLayout = titleLayout;
        this.toolbar = toolbar;
        this.descriptionInput = descriptionInput;
        this.descriptionLayout = descriptionLayout;
    }
}
