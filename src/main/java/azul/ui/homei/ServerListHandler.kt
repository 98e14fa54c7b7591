/*
 * Puts a received server list into MainFragment's adapter and re-enables the connection toggle.
 */
package azul.ui.homei

import azul.dialog.V2rayItem

internal class ServerListHandler(
    private val fragment: MainFragment
) : (List<*>) -> Unit {
    override fun invoke(servers: List<*>) {
        // Elements that are not V2rayItem are dropped before reaching the adapter.
        fragment.parentServerAdapter.setItems(servers.filterIsInstance<V2rayItem>())
        val binding = fragment.binding
        binding.header.toggle.isCheckable = true
        binding.header.toggle.isEnabled = true
        if (fragment.pendingConnect) {
            val strMsg="Updated successfully!"
            (fragment.activity as MainAzulActivity).showSnackbar(strMsg)
        }
        // Cleared after every list, whether or not the snackbar was shown.
        fragment.pendingConnect = false
    }
}
