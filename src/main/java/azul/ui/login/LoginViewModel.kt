/*
 * Holds the login screen's state and performs the login. submitLogin builds a copy of a
 * LoginRequest with the password encrypted by the device key, a client-info string and the Android
 * id. It sends the copy through authRepository and collects the response with
 * LoginResponseCollector in viewModelScope. Failures reach LoginErrorHandler, and onLoginError
 * clears loginResult and posts the error. The activity observes loginResult, fills
 * loginStateMutable from its inputs and flows, and the loaders and click listener use the
 * repositories.
 */
package azul.ui.login

import android.app.Application
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceStore
import com.google.gson.Gson
import azul.base.BaseViewModel
import azul.base.encryptWithDeviceKey
import azul.base.getAndroidId
import azul.base.hasHardwareKey
import azul.checker.FlowUtils
import azul.checker.getDeviceName
import azul.network.models.login.LoginRequest
import app.model.LoginRes
import azul.network.repositories.AuthRepositoryBase
import azul.network.repositories.ConfigRepositoryBase
import kotlinx.coroutines.launch

class LoginViewModel(
    @JvmField val application: Application,
    @JvmField val sessionStore: PreferenceStore,
    val authRepository: AuthRepositoryBase,
    val confRepository: ConfigRepositoryBase
) : BaseViewModel() {

    @JvmField val loginResultMutable = MutableLiveData<LoginRes?>()
    /**
     * The same object as loginResultMutable, exposed under a second name.
     */
    val loginResult: MutableLiveData<LoginRes?> = loginResultMutable

    /**
     * Both flows are collected by LoginActivity into the email and username fields of the pending
     * request.
     */
    val deviceStateFlow = FlowUtils.createFlow()
    val observerStateFlow = FlowUtils.createFlow()

    /**
     * Starts as an empty LoginRequest so the activity's copy calls have a value to copy; once it
     * holds null, every later copy also yields null.
     */
    val loginStateMutable = MutableLiveData<LoginRequest?>(LoginRequest())
    val loginStateData: MutableLiveData<LoginRequest?> = loginStateMutable

    @JvmField val sessionStateMutable = MutableLiveData<Boolean?>()
    val sessionStateData: MutableLiveData<Boolean?> = sessionStateMutable

    init {
        MutableLiveData<Any?>()
    }

    /**
     * Being empty, it makes every client-info string start with "|", e.g. "|<device
     * name>|86.12026st|<release>".
     */
    val clientInfo = ""

    init {
        hasHardwareKey()
    }

    /**
     * With isRegister true, loginRequest is ignored and the request is read as JSON from the
     * "login_request" preference. If that key is missing, Gson returns null and nothing is sent.
     */
    fun submitLogin(loginRequest: LoginRequest?, isRegister: Boolean = false) {

        var request = loginRequest
        if (isRegister) {
            request = Gson().fromJson(sessionStore.prefs.getString("login_request", null), LoginRequest::class.java)
        }

        // Exceptions thrown while logging in or collecting go to LoginErrorHandler.
        viewModelScope.launch(LoginErrorHandler(this)) {
            request?.let {
                authRepository
                    .login(
                        it.copy(
                            password = it.password?.let { pass ->
                                encryptWithDeviceKey(application, pass)
                            },
                            clientInfo = "${clientInfo}|${getDeviceName()}|86.12026st|${Build.VERSION.RELEASE}",
                            deviceId = getAndroidId(application)
                        )
                    )?.collect(
                        LoginResponseCollector(this@LoginViewModel, request)
                    )
            }
        }
    }

    fun onLoginError(throwable: Throwable) {
        // setValue must run on the main thread; the null makes the activity's observer skip the
        // dialog.
        loginResultMutable.setValue(null)
        postError(throwable)
    }
}
