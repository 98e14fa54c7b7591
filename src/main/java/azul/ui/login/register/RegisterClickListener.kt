/*
 * Handles clicks on the register screen by the id it was built with: 0 goes back, 1 validates the
 * form and sends a registration, 2 opens LoginActivity and calls finish, 3 starts Google sign-in,
 * and any other id opens the privacy policy link from the stored config.
 */
package azul.ui.login.register

import azul.R
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View
import azul.checker.FieldValidator
import azul.ui.login.LoginActivity

internal class RegisterClickListener(
    private val fragment: RegisterFragment,
    private val id: Int
): View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> fragment.onBackPressedDispatcher.onBackPressed()
            // This shows the email error. isValid tracks just the password fields, and the
            // request also waits for the email to be left unmarked.
            1 -> with(fragment) {
                FieldValidator.validate(
                    binding.tilEmail,
                    binding.emailInput.text.toString(),
                    getString(R.string.login_email_error),
                    Patterns.EMAIL_ADDRESS.matcher(binding.emailInput.text.toString()).matches()
                )
                // The empty and too-short errors on the password layout exclude each other, as do
                // the required and mismatch errors on the confirm layout, so each layout gets at
                // most one new message per click.
                var isValid = binding.passwordInput.text.toString().isNotEmpty()
                if (!isValid) binding.passwordLayout.error = getString(R.string.field_required)
                if (binding.etConfirmPassword.text.isNullOrEmpty()) {
                    binding.confirmPasswordLayout.error = getString(R.string.field_required)
                    isValid = false
                }
                // A 7-character password such as abcdefg gets the length error; 8 characters pass.
                if (binding.passwordInput.text.toString().isNotEmpty() && binding.passwordInput.text.toString().length < 8) {
                    binding.passwordLayout.error = getString(R.string.password_length_error)
                    isValid = false
                }
                if (
                    binding.passwordInput.text.toString().isNotEmpty() &&
                    binding.etConfirmPassword.text.toString().isNotEmpty()
                ) if (!binding.passwordInput.text.toString().equals(binding.etConfirmPassword.text.toString())) {
                    binding.confirmPasswordLayout.error = getString(R.string.password_mismatch_error)
                    isValid = false
                }
                // isValid comes only from this click's checks, so a password error left from an
                // earlier click does not block the request.
                if (isValid && binding.tilEmail.error == null)
                    viewModel.registerRequest(
                        binding.emailInput.text.toString(),
                        binding.passwordInput.text.toString()
                    )
            }
            2 -> fragment.apply {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
            3 -> {
                // The sign-in result comes back through the fragment's signInLauncher callback.
                val signInIntent = fragment.mGoogleSignInClient.signInIntent
                fragment.signInLauncher.launch(signInIntent)
            }
            else -> try {
                // A null config or URL does nothing, and any exception from parsing the URL or
                // starting the view intent is caught and ignored.
                fragment.preferenceManager.getConfig()?.privacyPolicyUrl?.let { url ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    fragment.startActivity(intent)
                }
            } catch (e: Exception) { }
        }


    }
}
