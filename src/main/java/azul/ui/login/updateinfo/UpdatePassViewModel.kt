/*
 * Keeps the update form as one RegisterReq in LiveData and sends it when asked. onTextChanged
 * pushes each change into one of three flows, and the collectors started in init copy the state
 * with only that field replaced. registerRequest sends the state with an encrypted password and
 * collects the replies into UpdatePassStateCollector.
 */
package azul.ui.login.updateinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import azul.base.BaseViewModel
import azul.checker.launchSafely
import azul.base.encryptWithDeviceKey
import azul.checker.FlowUtils
import azul.network.models.register.RegisterReq

class UpdatePassViewModel(
    private val application: android.app.Application,
    preferenceStore: prefs.PreferenceStore,
    private val authRepository: azul.network.repositories.AuthRepositoryBase
) : BaseViewModel() {

    private val emailFlow = FlowUtils.create<String>()
    private val passwordFlow = FlowUtils.create<String>()
    private val nameFlow = FlowUtils.create<String>()

    @JvmField internal val mutableUpdateSuccess = MutableLiveData<Boolean?>()
    val registerSuccess: LiveData<Boolean?> = mutableUpdateSuccess

    val _formState = MutableLiveData<RegisterReq?>(RegisterReq())
    val formState: LiveData<RegisterReq?> = _formState

    /**
     * Each collector uses value?.copy, so a null state drops every later edit; the state starts as
     * an empty RegisterReq.
     */
    init {
        FlowUtils.collectIn(emailFlow, viewModelScope) { result ->
            _formState.value = _formState.value?.copy(email = result)
        }
        FlowUtils.collectIn(passwordFlow, viewModelScope) { result ->
            _formState.value = _formState.value?.copy(password = result)
        }
        FlowUtils.collectIn(nameFlow, viewModelScope) { result ->
            _formState.value = _formState.value?.copy(name = result)
        }
    }

    /** The form's text watchers: 1 the e-mail, 2 the new password, 3 the confirmation. */
    fun onTextChanged(field: Int, text: CharSequence?) {
        // Any number other than 1 or 2 goes to nameFlow, so onTextChanged(3, "abc") sets name to
        // "abc".
        val flow = when (field) { 1 -> emailFlow; 2 -> passwordFlow; else -> nameFlow }
        viewModelScope.launch { flow.emit(text.toString()) }
    }

    fun registerRequest() {
        launchSafely {
            // With no form state, nothing is sent and collect is skipped; a null password leaves
            // encryptedPassword null.
            formState.value?.let { state ->
                authRepository.updateEmailPassword(
                    state.copy(
                        encryptedPassword = state.password?.let { pass ->
                            encryptWithDeviceKey(application, pass)
                        }
                    )
                )
            }?.collect(UpdatePassStateCollector(this@UpdatePassViewModel))
        }
    }
}
