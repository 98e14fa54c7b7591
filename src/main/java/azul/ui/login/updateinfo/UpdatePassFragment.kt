/*
 * Sets up the update-info screen: it binds the layout to UpdatePassViewModel, gives the save
 * button a ClickHandler, and fills both the phone field and the form state with the stored user's
 * e-mail. It then wires three observers: form-state updates clear the error marks, a true
 * registerSuccess starts UpdatePassRegisterSuccessCoroutine, and plan loading reaches an empty
 * handler.
 */
package azul.ui.login.updateinfo

import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import azul.R
import azul.checker.LiveDataObserver
import azul.network.models.register.RegisterReq
import azul.ui.homei.MainViewModel
import app.databinding.UpdateInfoBindingBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdatePassFragment :
    UpdatePassFragmentBase<UpdateInfoBindingBase>() {
    private val updatePassViewModel: UpdatePassViewModel by viewModels()
    private val planViewModel: MainViewModel by activityViewModels()
    @JvmField val homeViewModel = activityViewModels<MainViewModel>()

    override val layoutResId = R.layout.update_info
    override fun getViewModel(): UpdatePassViewModel = updatePassViewModel

    override fun initViews() {
        binding.setLifecycleOwner(this)
        binding.setViewModel(getViewModel())

        binding.saveButton.setOnClickListener(ClickHandler(this))

        preferencesManager.getLoginRes()?.user?.let { user ->
            binding.phoneInput.setText(user.email)
            // This writes straight into the view model's mutable state; if that state is null, the
            // copy is skipped and it stays null.
            val formState = getViewModel()._formState
            formState.value = formState.value?.copy(email = user.email.toString())
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressed = BackPressedCallback(this))
        LiveDataObserver.observe(this, getViewModel().formState, ::onRegisterReq)
        LiveDataObserver.observe(this, getViewModel().registerSuccess, ::onRegisterSuccess)
        LiveDataObserver.observe(this, planViewModel.planLoaded, ::onGetPlanSuccess)
    }

    private fun onRegisterReq(registerReq: RegisterReq?) {
        // Clearing all three marks on each form-state update removes the ones ClickHandler set,
        // including the tilEmail mark that on its own blocks sending.
        binding.tilEmail.setError(null)
        binding.emailLayout.setError(null)
        binding.nameLayout.setError(null)
    }

    private fun onRegisterSuccess(success: Boolean?) {
        if (success == true) {
            // The coroutine runs in the view model's scope, so it follows the view model's
            // lifetime rather than this fragment's view.
            getViewModel().viewModelScope.launch(block = UpdatePassRegisterSuccessCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    private fun onGetPlanSuccess(success: Boolean?) {
    }
}
