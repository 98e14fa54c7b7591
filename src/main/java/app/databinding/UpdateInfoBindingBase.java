/*
 * Holds the update-info form's save button, three text inputs and their three layouts, plus the
 * UpdatePassViewModel the form reports to. Subclasses pass the views in this order: button, then
 * the name, phone and email inputs, then the name, phone and email layouts. setViewModel is how a
 * view model is attached.
 */
package app.databinding;

import android.view.View;

import azul.ui.login.updateinfo.UpdatePassViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import databinding.BindingHolder;

public abstract class UpdateInfoBindingBase extends BindingHolder {

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextInputEditText nameInput;

    public final TextInputLayout nameLayout;

    public final TextInputEditText phoneInput;

    public final TextInputLayout phoneLayout;

    public final MaterialButton saveButton;

    /** The e-mail field's layout and the confirmation input under the names of their ids. */
    public final TextInputLayout tilEmail;

    public final TextInputEditText etConfirmPass;

    /**
     * Not final, and null until setViewModel runs; the form reads it each time an input changes,
     * so it may still be null at that moment.
     */
    public UpdatePassViewModel viewModel;

    public UpdateInfoBindingBase(DataBindingComponent component, View view, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3) {
        super(component, view, 0);
        this.saveButton = materialButton;
        this.nameInput = textInputEditText;
        this.phoneInput = textInputEditText2;
        this.emailInput = textInputEditText3;
        this.nameLayout = textInputLayout;
        this.phoneLayout = textInputLayout2;
        this.emailLayout = textInputLayout3;
        this.tilEmail = textInputLayout2;
        this.etConfirmPass = textInputEditText;
    }

    /**
     * The form implementation stores the view model, marks itself dirty and schedules a rebind.
     */
    public abstract void setViewModel(UpdatePassViewModel viewModel);
}
