package azul.ui.login.register

import android.app.Application
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.UserProfile
import azul.base.BaseViewModel
import azul.checker.launchSafely
import azul.base.encryptWithDeviceKey
import azul.base.getAndroidId
import azul.checker.getDeviceName
import azul.network.base.DataResult
import azul.network.models.register.RegisterReq
import azul.network.repositories.AuthRepositoryBase
import dagger.hilt.android.lifecycle.HiltViewModel
import prefs.PreferenceStore
import javax.inject.Inject
import model.LoginRequest

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val application: Application,
    @JvmField internal val dataStore: PreferenceStore,
    private val authRepository: AuthRepositoryBase
) : BaseViewModel() {

    @JvmField internal val mutableRegisterSuccess = MutableLiveData<Boolean>()
    val registerSuccess: LiveData<Boolean> = mutableRegisterSuccess
    val registerReq = MutableLiveData(RegisterReq())
    private val mutableProfile = MutableLiveData(UserProfile())
    val profile: LiveData<UserProfile> = mutableProfile

    /**
     * account becomes the published profile once login answers with data. user is what gets sent,
     * with its token encrypted by the device key.
     */
    fun login(account: UserProfile, user: UserProfile?) {
        launchSafely {
            // A null user skips both the call and the collect, so the profile stays unchanged.
            user?.let {
                val token = it.token?.let { value -> application.encryptWithDeviceKey(value) }
                val androidId = application.getAndroidId()
                val sent = it.copy(
                    token = token,
                    info = "${getDeviceName()}|86.12026st|${Build.VERSION.RELEASE}",
                    androidId = androidId
                )
                // The Google login goes out as a login with its token, client info and device id.
                // Loading, data and error go to the collector, which saves this request and the
                // response and posts success or the error.
                val request = LoginRequest(googleToken = sent.token, clientInfo = sent.info, deviceId = sent.androidId)
                val collector = RegisterLoginCollector<Any>(this@RegisterViewModel, request)
                authRepository.login(request).collect {
                    collector.emit(it)
                    if (it is DataResult<*>) mutableProfile.value = account
                }
            }
        }
    }

    fun registerRequest(email: String, password: String) {
        launchSafely {
            // registerReq starts as a default RegisterReq, so this runs unless it has been set to
            // null. confirmPassword is sent equal to password, since the listener calls this only
            // after the two fields match.
            registerReq.value?.let {
                val androidId = application.getAndroidId()
                val token = it.token?.let { value -> application.encryptWithDeviceKey(value) }
                authRepository.register(
                    it.copy(
                        email = email,
                        password = password,
                        token = token,
                        androidId = androidId,
                        confirmPassword = password
                    )
                )
            }?.collect(RegisterStateCollector<Any>(this@RegisterViewModel))
        }
    }

}
