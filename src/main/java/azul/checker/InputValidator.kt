package azul.checker

import com.google.android.material.textfield.TextInputLayout

object InputValidator {
    /** Shows the message on the field while its text is empty, and clears it otherwise. */
    fun setError(layout: TextInputLayout, text: String, message: String) = FieldValidator.validate(layout, text, message, true)
}
