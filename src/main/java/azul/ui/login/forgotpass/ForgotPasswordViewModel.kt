package azul.ui.login.forgotpass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import auth.ForgetPasswordRequest
import azul.base.BaseViewModel
import azul.checker.launchSafely
import azul.network.repositories.AuthRepositoryBase
import dagger.hilt.android.lifecycle.HiltViewModel
import prefs.PreferenceStore
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    preferenceStore: PreferenceStore,
    private val authRepository: AuthRepositoryBase
) : BaseViewModel() {

    @JvmField internal val mutableSuccess = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = mutableSuccess

    fun forgetPassword(email: String) {
        launchSafely {
            // Data sets success to the server's answer; an error sets it false and is posted. A
            // flow that emits nothing leaves success unset, so no dialog shows.
            authRepository.requestPasswordReset(ForgetPasswordRequest(email)).collect(ForgotPasswordResultCollector<Any>(this@ForgotPasswordViewModel))
        }
    }

}
