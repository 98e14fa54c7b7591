/*
 * Keeps final references to the register screen's inputs, their layouts, the toolbar and the
 * tappable rows, all set once in the constructor. The constructor stores each argument as given
 * and checks nothing. Views of the same type passed out of order land in the wrong fields without
 * any error, for example the three TextInputEditTexts or the three TextInputLayouts. Subclasses
 * create the instance, and the root view goes to BindingHolder.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.BindingHolder;

/**
 * The register screen's views (register_fragment), named as RegisterFragment reads them. The
 * arguments come in the order EditProfileBinding passes them.
 */
public abstract class EditProfileBaseBinding extends BindingHolder {
    public final MaterialButton registerButton;
    public final TextInputEditText etConfirmPassword;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final MaterialToolbar header;
    /**
     * Typed as a ConstraintLayout and googleButton as a LinearLayout rather than buttons, so
     * callers can use only View methods on them, such as click listeners.
     */
    public final ConstraintLayout loginButton;
    public final LinearLayout googleButton;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout tilEmail;
    public final TextInputLayout passwordLayout;
    public final TextView privacyLink;

    /**
     * Argument order equals field order; callers pass the views positionally.
     */
    public EditProfileBaseBinding(DataBindingComponent component, View root, MaterialButton registerButton, TextInputEditText etConfirmPassword, TextInputEditText emailInput, TextInputEditText passwordInput, MaterialToolbar header, ConstraintLayout loginButton, LinearLayout googleButton, TextInputLayout confirmPasswordLayout, TextInputLayout tilEmail, TextInputLayout passwordLayout, TextView privacyLink) {
        super(component, root, 0);
        this.registerButton = registerButton;
        this.etConfirmPassword = etConfirmPassword;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.header = header;
        this.loginButton = loginButton;
        this.googleButton = googleButton;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.tilEmail = tilEmail;
        this.passwordLayout = passwordLayout;
        this.privacyLink = privacyLink;
    }
}
