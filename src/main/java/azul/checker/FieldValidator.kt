package azul.checker

import com.google.android.material.textfield.TextInputLayout

object FieldValidator {
    /**
     * Marks the field: it shows the message when the text is empty or fails the caller's check
     * (valid false), and clears the message otherwise. Marking stops nothing by itself.
     */
    fun validate(layout: TextInputLayout, text: String, message: String, valid: Boolean) {
        layout.error = if (text.isEmpty() || !valid) message else null
    }
}
