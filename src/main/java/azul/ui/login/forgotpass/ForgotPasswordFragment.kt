/*
 * Shows the forgot-password form, hands its three clickable views to ForgotPasswordClickListener
 * and watches the view model's success value. When that value becomes true, a dialog confirms the
 * reset and calls finish once OK is pressed.
 */
package azul.ui.login.forgotpass

import azul.R
import androidx.activity.viewModels
import app.databinding.LinearFormBinding
import azul.checker.LiveDataObserver
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogHelper

@AndroidEntryPoint
class ForgotPasswordFragment: ForgotPasswordBaseFragment<LinearFormBinding>() {

    override fun getLayoutId(): Int = R.layout.linear_form
    override val viewModel by viewModels<ForgotPasswordViewModel>()

    companion object {
        const val ZERO_ARG = 0
    }

    /**
     * Only true opens the dialog; false and null leave the screen unchanged.
     */
    private fun onPasswordSuccess(success: Boolean?) {
        if (success == true) {
            DialogHelper.show(
                this,
                getString(R.string.forgot_password),
                getString(R.string.forgot_password_success),
                getString(R.string.ok),
                onPositive = { finish() },
                onNegative = null
            )
        }
    }

    override fun setupViews() {
        // Lets the data-bound layout observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.submitButton.setOnClickListener(ForgotPasswordClickListener(this, 1))
        binding.container.setOnClickListener(ForgotPasswordClickListener(this, 2))
        binding.header.setNavigationOnClickListener(ForgotPasswordClickListener(this, 0))
        LiveDataObserver.observe(this, viewModel.success, ::onPasswordSuccess)
    }

    /**
     * Connectivity changes are ignored on this screen.
     */
    override fun onConnectivityChanged(isAvailable: Pair<Boolean, Boolean>) = Unit

}
