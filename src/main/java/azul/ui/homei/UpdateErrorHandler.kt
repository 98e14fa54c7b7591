/*
 * Restores MainFragment's controls after a failed server update.
 */
package azul.ui.homei

import azul.checker.hide
import azul.checker.show

internal class UpdateErrorHandler(
    private val fragment: MainFragment
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // A null throwable is ignored.
        if (e != null) {
            // The snackbar appears only while disconnected; the error event is reset and the
            // controls restored in either case.
            if (fragment.viewModel.connectionStateView.value is MainViewModel.ViewState.Disconnected)  {
                (fragment.activity as MainAzulActivity).showSnackbar("Couldn't update servers!")
            }
            fragment.viewModel.errorEvent.value = null
            val binding = fragment.binding
            hide(binding.pbCurrentConfig)
            show(binding.btnChange)
            binding.header.toggle.isCheckable = true
            binding.header.toggle.isEnabled = true
        }
    }
}
