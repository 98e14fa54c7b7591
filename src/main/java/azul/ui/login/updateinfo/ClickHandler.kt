package azul.ui.login.updateinfo

import android.view.View
import azul.R

class ClickHandler(val look: UpdatePassFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every check runs and sets its own error, so all failing fields are marked in one tap.
        var isValid = true
        azul.checker.FieldValidator.validate(
            look.binding.tilEmail,
            look.binding.phoneInput.text.toString(),
            look.getString(R.string.invalid_fields_error),
            android.util.Patterns.EMAIL_ADDRESS.matcher(look.binding.phoneInput.text.toString()).matches()
        )
        // Validar campo email
        if (look.binding.emailInput.text.toString().isEmpty()) {
            look.binding.emailLayout.error = look.getString(R.string.errorRequired)
            isValid = false
        }

        // Validar campo de confirmación
        if (look.binding.etConfirmPass.text.isNullOrEmpty()) {
            look.binding.nameLayout.error = look.getString(R.string.errorRequired)
            isValid = false
        }

        // Validar que el email tenga al menos 8 caracteres
        if (look.binding.emailInput.text.toString().isNotEmpty() && look.binding.emailInput.text.toString().length < 8) {
            look.binding.emailLayout.error = look.getString(R.string.errorMinChars)
            isValid = false
        }

        // Validar que emailInput y etConfirmPass tengan el mismo valor
        if (look.binding.emailInput.text.toString().isNotEmpty() && look.binding.etConfirmPass.text.toString().isNotEmpty()) {
            if (look.binding.emailInput.text.toString() != look.binding.etConfirmPass.text.toString()) {
                look.binding.nameLayout.error = look.getString(R.string.errorPasswordMatch)
                isValid = false
            }
        }

        if (isValid) {
            // Even with every check passed, nothing is sent while the e-mail field is marked
            // (empty or not an e-mail address).
            if (look.binding.tilEmail.error == null) {
                look.getViewModel().registerRequest()
            }
        }
    }
}
