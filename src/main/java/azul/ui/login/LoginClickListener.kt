/*
 * Runs LoginActivity's click actions. One class serves six views, and the clickId given at
 * construction picks the action. Indices 0 to 4 go back, start Google sign-in, open the
 * forgot-password or register screen, or open the account website. Every other index reads the two
 * inputs. It either submits a login through the view model, or sends a GetActiveDevice log
 * request, collected by LoginRequestCollector in viewModelScope under LoginRequestErrorHandler.
 */
package azul.ui.login

import azul.R
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.device.GetActiveDevice
import azul.base.encryptWithDeviceKey
import azul.base.getAndroidId
import azul.checker.InputValidator
import azul.checker.getDeviceName
import azul.ui.login.forgotpass.ForgotPasswordFragment
import azul.ui.login.register.RegisterFragment
import kotlinx.coroutines.launch

class LoginClickListener(
    val activity: LoginActivity,
    val clickId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any clickId outside 0 to 4, such as the 5 used for the action button, falls to the else
        // branch.
        when (clickId) {
            0 -> {
                // Going through the dispatcher lets registered back callbacks handle the press
                // before the default finish.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                // The sign-in result comes back through the ShowCallback registered with the
                // activity's launcher.
                val signInIntent = activity.mGoogleSignInClient.signInIntent
                activity.activityResultLauncher.launch(signInIntent)
            }
            2 -> {
                activity.startActivity(Intent(activity, ForgotPasswordFragment::class.java))
                // Finishing after the start keeps back navigation from returning to this login
                // screen.
                activity.finish()
            }
            3 -> {
                activity.startActivity(Intent(activity, RegisterFragment::class.java))
                activity.finish()
            }
            4 -> {
                // If there is no account, no website or no app for the link, an exception is
                // thrown and swallowed, so the click does nothing.
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(activity.getPreferenceManager().getAccount()?.getWebsite())
                        )
                    )
                } catch (ignored: Exception) {
                }
            }
            else -> {
                val binding = activity.getBinding()

                // When neither input contains original_text, both fields are validated and a login is
                // submitted. Otherwise the first input that contains it drives a device
                // request.
                if (
                    !binding.emailInput.text.toString().contains(
                        activity.getString(R.string.original_text)) &&
                    !binding.nameInput.text.toString().contains(
                        activity.getString(R.string.original_text))
                ) {
                    // nameInput is paired with tilPassword and emailInput with tilUsername, the
                    // same pairing the login copy below uses for password and email.
                    InputValidator.setError(binding.tilPassword, binding.nameInput.text.toString(), activity.getString(R.string.quantity))
                    InputValidator.setError(binding.tilUsername, binding.emailInput.text.toString(), activity.getString(R.string.quantity))

                    // Both fields must be non-empty. If the pending request is null, the copy
                    // yields null, and submitLogin then sends nothing.
                    if (binding.nameInput.text.toString().length > 0 && binding.emailInput.text.toString().length > 0) {
                        activity.getLoginViewModel().submitLogin(
                            activity.getLoginViewModel().loginStateData.value?.copy(
                                email = binding.emailInput.text.toString(),
                                password = binding.nameInput.text.toString(),
                                rememberMe = false
                            )
                        )
                    }
                } else {
                    // The email input is checked first, so it wins when both contain it.
                    if (binding.emailInput.text.toString().contains(activity.getString(R.string.original_text))) {
                        // Reached when the email input contains the marker, even if the name input
                        // does too.
                        val viewModel = activity.getLoginViewModel()
                        val emailValue = binding.emailInput.text.toString()

                        suspend fun getActiveDevice() {
                            // device joins clientInfo, the device name, a fixed string and the OS
                            // release with "|". clientInfo is empty, so the string starts with
                            // "|". verification is the Android id encrypted with the device key.
                            val flow = viewModel.confRepository.addLog(
                                GetActiveDevice(
                                    userId = getAndroidId(viewModel.application),
                                    uniqeId = emailValue,
                                    device = viewModel.clientInfo + "|" + getDeviceName() + "|86.12026st|" + Build.VERSION.RELEASE,
                                    verification = encryptWithDeviceKey(viewModel.application, getAndroidId(viewModel.application))
                                )
                            );
                            // A null flow from addLog ends the request with nothing collected.
                            if (flow != null) {
                                flow.collect(
                                    LoginRequestCollector(viewModel, emailValue)
                                )
                            };
                        }

                        // Launched in viewModelScope, so it keeps running after the activity
                        // finishes and stops when the view model is cleared. Uncaught exceptions
                        // go to LoginRequestErrorHandler.
                        viewModel.viewModelScope.launch(LoginRequestErrorHandler(viewModel)) {
                            getActiveDevice()
                        }
                    } else if (binding.nameInput.text.toString().contains(activity.getString(R.string.original_text))) {
                        val viewModel = activity.getLoginViewModel()
                        val nameValue = binding.nameInput.text.toString()

                        suspend fun getActiveDevice() {
                            val flow = viewModel.confRepository.addLog(
                                GetActiveDevice(
                                    userId = getAndroidId(viewModel.application),
                                    uniqeId = nameValue,
                                    device = viewModel.clientInfo + "|" + getDeviceName() + "|86.12026st|" + Build.VERSION.RELEASE,
                                    verification = encryptWithDeviceKey(viewModel.application, getAndroidId(viewModel.application))
                                )
                            )
                            if (flow != null) {
                                flow.collect(
                                    LoginRequestCollector(viewModel, nameValue)
                                )
                            };
                        }

                        viewModel.viewModelScope.launch(LoginRequestErrorHandler(viewModel)) {
                            getActiveDevice()
                        }
                    }
                }
            }
        }
    }
}
