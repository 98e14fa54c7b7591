/*
 * Holds the views of a form with a toolbar, a title, two text inputs each paired with a
 * TextInputLayout, an action button, a button row, a content layout and a status text. The
 * constructor hands component and root to BindingHolder with 0 and stores each view once. It then
 * fills two alias fields from layouts it already holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingHolder;

public abstract class ProfileFormBinding extends BindingHolder {
    public final MaterialTextView titleText;
    public final MaterialButton actionButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final MaterialToolbar toolbar;
    public final ConstraintLayout contentLayout;
    public final LinearLayout buttonRow;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextView statusText;
    /** The two fields' layouts under the names of their ids (til_password, til_username). */
    public final TextInputLayout tilPassword;
    public final TextInputLayout tilUsername;

    public ProfileFormBinding(DataBindingComponent component, View root, MaterialTextView titleText, MaterialButton actionButton, TextInputEditText nameInput, TextInputEditText emailInput, MaterialToolbar toolbar, ConstraintLayout contentLayout, LinearLayout buttonRow, TextInputLayout nameLayout, TextInputLayout emailLayout, TextView statusText) {
        super(component, root, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.buttonRow = buttonRow;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.statusText = statusText;
        // tilPassword refers to the very object in nameLayout and tilUsername to the one in
        // emailLayout. Setting an error through an alias therefore shows on that same layout, and
        // no extra view is held.
        this.tilPassword = nameLayout;
        this.tilUsername = emailLayout;
    }
}
