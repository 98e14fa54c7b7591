/*
 * Shows the current server's flag and name when a non-null config arrives. A server saved in
 * preferences takes priority over the incoming config.
 */
package azul.ui.homei

import androidx.lifecycle.viewModelScope
import azul.checker.gone
import azul.checker.loadImage
import kotlinx.coroutines.launch
import model.ServerConfig

internal class ConfigDisplayHandler(
    private val fragment: MainFragment
) : (ServerConfig?) -> Unit {

    override operator fun invoke(config: ServerConfig?) {
        with(fragment) {
            if (config != null) {
                val savedServer = preferences.getCurrentServer()
                // With a saved server, the progress bar is hidden and CurrentConfigCoroutine is
                // launched in the view model's scope; the fallback branch leaves the progress bar
                // as it is.
                if (savedServer != null) {
                    binding.ivMainFlagRoot.loadImage(savedServer.flag)
                    binding.tvConfigName.text = savedServer.name
                    binding.pbCurrentConfig.gone()
                    viewModel.viewModelScope.launch {
                        CurrentConfigCoroutine(fragment).run(this)
                    }
                } else {
                    binding.ivMainFlagRoot.loadImage(config.flag)
                    binding.tvConfigName.text = config.name
                }
            }
        }
    }
}
