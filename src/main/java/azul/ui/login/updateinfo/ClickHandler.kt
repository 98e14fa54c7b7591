package azul.ui.login.updateinfo

import android.view.View
import azul.R

class ClickHandler(val fragment: UpdatePassFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every check runs and sets its own error, so all failing fields are marked in one tap.
        var isValid = true
        azul.checker.FieldValidator.validate(
            fragment.binding.tilEmail,
            fragment.binding.phoneInput.text.toString(),
            fragment.getString(R.string.invalid_fields_error),
            android.util.Patterns.EMAIL_ADDRESS.matcher(fragment.binding.phoneInput.text.toString()).matches()
        )
        // Validar campo email
        if (fragment.binding.emailInput.text.toString().isEmpty()) {
            fragment.binding.emailLayout.error = fragment.getString(R.string.errorRequired)
            isValid = false
        }

        // Validar campo de confirmación
        if (fragment.binding.etConfirmPass.text.isNullOrEmpty()) {
            fragment.binding.nameLayout.error = fragment.getString(R.string.errorRequired)
            isValid = false
        }

        // Validar que el email tenga al menos 8 caracteres
        if (fragment.binding.emailInput.text.toString().isNotEmpty() && fragment.binding.emailInput.text.toString().length < 8) {
            fragment.binding.emailLayout.error = fragment.getString(R.string.errorMinChars)
            isValid = false
        }

        // Validar que emailInput y etConfirmPass tengan el mismo valor
        if (fragment.binding.emailInput.text.toString().isNotEmpty() && fragment.binding.etConfirmPass.text.toString().isNotEmpty()) {
            if (fragment.binding.emailInput.text.toString() != fragment.binding.etConfirmPass.text.toString()) {
                fragment.binding.nameLayout.error = fragment.getString(R.string.errorPasswordMatch)
                isValid = false
            }
        }

        if (isValid) {
            // Even with every check passed, nothing is sent while the e-mail field is marked
            // (empty or not an e-mail address).
            if (fragment.binding.tilEmail.error == null) {
                fragment.getViewModel().registerRequest()
            }
        }
    }
}
