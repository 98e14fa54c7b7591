/*
 * Shows the registration form and wires its five clickable views to RegisterClickListener with ids
 * 0 to 4. It also builds a Google sign-in client that asks for the e-mail, and a result launcher
 * that turns a signed-in account into a login through the view model. Observers clear the field
 * errors when the registration request changes, and they show a confirmation dialog on success.
 */
package azul.ui.login.register

import azul.R
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.databinding.RegisterFragmentBinding
import azul.checker.LiveDataObserver
import azul.network.models.register.RegisterReq
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogHelper

@AndroidEntryPoint
class RegisterFragment: RegisterFragmentBase<RegisterFragmentBinding>() {

    companion object {
        const val ZERO_ARG = 0

        /** Read by ActionCallback (kind 4) to load this class. */
        @JvmField
        var stateFlag = 0
    }

    override val viewModel by viewModels<RegisterViewModel>()
    override fun getLayoutId(): Int = R.layout.register_fragment

    /**
     * Set in setupViews; listener id 3 reads it only on click, so it is ready by then.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Registered while the fragment is constructed, because the result API requires this before
     * the fragment starts. On success, the current profile goes to login with the account's id
     * token in its token field. A null profile sends nothing, and a failed sign-in has no
     * listener.
     */
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        GoogleSignIn.getSignedInAccountFromIntent(result.data).addOnSuccessListener { account ->
            viewModel.profile.value?.let { profile ->
                viewModel.login(profile, profile.copy(token = account.idToken))
            }
        }
    }

    /**
     * Any new value of registerReq clears the email error and both password errors.
     */
    private fun onRegisterReq(body: RegisterReq?) = binding.run {
        tilEmail.error = null
        passwordLayout.error = null
        confirmPasswordLayout.error = null
    }

    /**
     * Only true shows the dialog, whose OK button calls finish.
     */
    private fun onRegisterSuccess(success: Boolean?) {
        if (success == true) {
            DialogHelper.show(
                this,
                "Registered successful ✅",
                "You are Registered and now logged in app.",
                getString(R.string.ok),
                onPositive = { finish() },
                onNegative = { }
            )
        }
    }


    override fun setupViews() {
        binding.lifecycleOwner = this
        binding.header.setNavigationOnClickListener(RegisterClickListener(this, 0))
        binding.registerButton.setOnClickListener(RegisterClickListener(this, 1))
        binding.loginButton.setOnClickListener(RegisterClickListener(this, 2))
        binding.googleButton.setOnClickListener(RegisterClickListener(this, 3))
        binding.privacyLink.setOnClickListener(RegisterClickListener(this, 4))
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, options)
        viewModel.apply {
            LiveDataObserver.observe(this@RegisterFragment, registerReq, this@RegisterFragment::onRegisterReq)
            LiveDataObserver.observe(this@RegisterFragment, registerSuccess, this@RegisterFragment::onRegisterSuccess)
        }
    }

    override fun onConnectivityChanged(isAvailable: Pair<Boolean, Boolean>) = Unit

}
