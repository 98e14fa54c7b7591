/*
 * Reacts to network loading states for MainFragment.
 */
package azul.ui.homei

import azul.checker.hide
import azul.checker.show
import azul.network.base.NetworkLoading

internal class NetworkStateHandler(
    private val fragment: MainFragment
) : (NetworkLoading) -> Unit {
    override fun invoke(state: NetworkLoading) {
        // Only Loading changes the UI: the config progress bar is hidden and the change button
        // shown.
        if (state is NetworkLoading.Loading) {
            val binding = fragment.binding
            hide(binding.pbCurrentConfig)
            show(binding.btnChange)
        }
    }
}
