/*
 * Sets up the login screen. It observes the view model's login result and errors, and gives each
 * clickable view a LoginClickListener told apart by an index. It builds a Google sign-in client
 * and copies the Firebase messaging token and two flows' values into the view model's pending
 * LoginRequest. The click listener reads mGoogleSignInClient and activityResultLauncher back from
 * this activity, so setupViews must have run before the Google sign-in view is clicked.
 */
package azul.ui.login

import azul.R
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import app.callback.ShowCallback
import app.databinding.ProfileFormBinding
import app.dialog.DialogHelper
import azul.base.BaseViewModel
import azul.checker.FlowUtils
import azul.checker.LiveDataObserver
import azul.ui.homei.MultiCallbackListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.tasks.OnCompleteListener

class LoginActivity : LoginBaseActivity<ProfileFormBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        /** Read by ActionCallback (kind 3) to load this class. */
        @JvmField
        var stateFlag = 0
    }

    /**
     * The view model is created on the first read of value, from this activity's store and default
     * factory. Every getLoginViewModel call therefore returns the same instance, and it outlives
     * configuration changes.
     */
    val viewModelDelegate = ViewModelLazy(
        viewModelClass = LoginViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras }
    )

    override fun getLayoutId(): Int = R.layout.login_activity
    /**
     * Hands the same LoginViewModel to the base activity under its base type.
     */
    override val viewModel: BaseViewModel get() = getLoginViewModel()
    /**
     * Assigned only in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Connectivity changes are ignored on this screen.
     */
    override fun onConnectivityChanged(isAvailable: Pair<Boolean, Boolean>) {
    }

    override fun setupViews() {
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        getBinding().setLifecycleOwner(this)

        val binding: ProfileFormBinding = getBinding()
        val loginViewModel = getLoginViewModel()

        // Only a result carrying a user id opens the dialog; the null that onLoginError sets is
        // skipped.
        LiveDataObserver.observe(
            this,
            getLoginViewModel().loginResult
        ) { result ->
            if (result?.user?.id != null) {
                // The positive button calls navigateTo, which closes the screen; the negative one
                // only dismisses the dialog.
                DialogHelper.show(
                    context = this,
                    title = getString(R.string.email),
                    message = getString(R.string.nama_perusahaan),
                    positiveLabel = getString(R.string.add),
                    onPositive = { navigateTo() },
                    onNegative = { }
                )
            }
        }

        // Each error the view model posts is shown as a long toast with its message.
        LiveDataObserver.observe(this, loginViewModel.errorLiveData) { android.widget.Toast.makeText(this, it.message, android.widget.Toast.LENGTH_LONG).show() }

        // Set up click listeners
        binding.toolbar.setNavigationOnClickListener(
            LoginClickListener(this, 0)
        )
        // With the toolbar above, indices 0 to 5 map to the when branches in LoginClickListener:
        // back, Google sign-in, forgot password, register, website, then login or device request.
        binding.contentLayout.setOnClickListener(
            LoginClickListener(this, 1)
        )
        binding.titleText.setOnClickListener(
            LoginClickListener(this, 2)
        )
        binding.buttonRow.setOnClickListener(
            LoginClickListener(this, 3)
        )
        binding.statusText.setOnClickListener(
            LoginClickListener(this, 4)
        )
        binding.actionButton.setOnClickListener(
            LoginClickListener(this, 5)
        )

        // Configure Google Sign-In
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // Stored for click index 1, which launches its sign-in intent.
        mGoogleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)

        val viewModel = getLoginViewModel()

        // The token arrives asynchronously; on success it becomes googleToken of the pending
        // request, and failure, cancel and completion go to MultiCallbackListener kinds 2, 3 and
        // 4.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(ShowCallback({ token ->
                val firebaseToken = token as String

                // An empty token leaves the pending request unchanged.
                if (!TextUtils.isEmpty(firebaseToken)) {
                    val state = viewModel.loginStateMutable
                    // When the value is null, the copy is skipped and null is set.
                    state.setValue(state.value?.copy(googleToken = firebaseToken))
                }
                // The callback's lambda must return Unit explicitly.
                Unit
            }, 20))
            .addOnFailureListener(
                MultiCallbackListener(2)
            )
            .addOnCanceledListener(
                MultiCallbackListener(3)
            )
            .addOnCompleteListener(
                MultiCallbackListener(4) as OnCompleteListener<String>
            )

        // Collection runs in viewModelScope, so it lasts as long as the view model, not this
        // activity. Each emitted value is written into the request's email field.
        FlowUtils.collectIn(
            viewModel.deviceStateFlow,
            viewModel.viewModelScope
        ) { deviceId: String ->
            val state = viewModel.loginStateMutable
            // postValue hands the update to the main thread, so it works whatever dispatcher the
            // collector runs on.
            state.postValue(state.value?.copy(email = deviceId))
        }

        FlowUtils.collectIn(
            viewModel.observerStateFlow,
            viewModel.viewModelScope
        ) { planId: String ->
            val state = viewModel.loginStateMutable
            // Values from observerStateFlow become the request's username.
            state.postValue(state.value?.copy(username = planId))
        }
    }

    fun getLoginViewModel(): LoginViewModel = viewModelDelegate.value

    /** After a login the screen closes, back to the screen that opened it. */
    fun navigateTo() = finish()

    /**
     * Registered as a property initializer, so it is in place before the activity starts, as
     * registerForActivityResult requires; results go to ShowCallback kind 19.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ShowCallback(this, 19)
    )

}
