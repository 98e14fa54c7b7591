/*
 * Holds the views of a form laid out in a LinearLayout: a toolbar, a text input with its
 * TextInputLayout, and a submit button. The constructor passes the component and root to
 * BindingHolder with a third argument of 0, then stores each view in a final field. The input
 * layout ends up in two fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import databinding.BindingHolder;

public abstract class LinearFormBinding extends BindingHolder {
    public final LinearLayout container;
    public final MaterialButton submitButton;
    public final TextInputEditText inputField;
    public final MaterialToolbar header;
    public final TextInputLayout inputLayout;
    /** The input's layout under the name of its id (til_email). */
    public final TextInputLayout tilEmail;

    public LinearFormBinding(DataBindingComponent component, View root, LinearLayout container, MaterialButton submitButton, TextInputEditText inputField, MaterialToolbar header, TextInputLayout inputLayout) {
        super(component, root, 0);
        this.container = container;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.header = header;
        this.inputLayout = inputLayout;
        // tilEmail gets the very object already stored in inputLayout, so both fields reach one
        // view and no second layout is held.
        this.tilEmail = inputLayout;
    }
}
