/*
 * Handles clicks on the forgot-password screen, choosing the action by the id it was built with.
 * Id 0 goes back through the fragment's back dispatcher, 1 validates the e-mail field and asks the
 * view model for a reset, and every other id starts LoginActivity and calls finish.
 */
package azul.ui.login.forgotpass

import azul.R
import android.content.Intent
import android.util.Patterns
import android.view.View
import azul.checker.FieldValidator
import azul.ui.login.LoginActivity

/**
 * The fragment assigns 0 to the header navigation, 1 to the submit button and 2 to the container.
 */
internal class ForgotPasswordClickListener(
    private val fragment: ForgotPasswordFragment,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> fragment.onBackPressedDispatcher.onBackPressed()
            1 -> {
                // Validation marks the field. The request below runs only for text it leaves
                // unmarked: a non-empty e-mail address.
                FieldValidator.validate(
                    fragment.binding.tilEmail, fragment.binding.inputField.text.toString(),
                    fragment.getString(R.string.login_email_error),
                    Patterns.EMAIL_ADDRESS.matcher(fragment.binding.inputField.text.toString()).matches()
                )
                if (fragment.binding.tilEmail.error == null)
                    fragment.viewModel.forgetPassword(fragment.binding.inputField.text.toString())
            }
            else -> fragment.apply {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

    }
}
