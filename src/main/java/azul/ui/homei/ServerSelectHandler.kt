/*
 * Starts BaseUrlCoroutine for a chosen server inside the view model's coroutine scope.
 */
package azul.ui.homei

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ServerSelectHandler(
    private val fragment: MainFragment
) : (String) -> Unit {
    override fun invoke(server: String) {
        fragment.viewModel.viewModelScope.launch {
            BaseUrlCoroutine(server,fragment)
        }
    }
}
