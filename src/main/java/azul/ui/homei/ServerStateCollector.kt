package azul.ui.homei

import azul.checker.ErrorLogger
import azul.network.base.DataResult
import azul.network.base.ErrorResult
import azul.network.base.NetworkLoading
import azul.network.base.NetworkResult
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import app.v2ray.ServerListResponse

/**
 * Turns each server-list network result into MainViewModel state. The view model is not owned here
 * and must outlive the flow collection.
 */
internal class ServerStateCollector(val viewModel: MainViewModel) : FlowCollector<NetworkResult<ServerListResponse>> {

     override suspend fun emit(value: NetworkResult<ServerListResponse>) {
         when (value) {
            is NetworkLoading -> {
                // The loading result itself is published to serverLoading, and initialization is
                // marked as not done until data arrives.
                viewModel.serverLoading.value = value
                viewModel.isInitialized = false
            }
            is DataResult -> {
                val servers = value.data
                viewModel.isInitialized = false
                val premium = viewModel.preferences.getAccount()
                // A null account counts as not premium. handleSuccess is launched rather than
                // awaited, so emit does not wait for it.
                if (premium?.isPremium() == true) {
                    viewModel.viewModelScope.launch {
                        HandleSuccessCoroutine(viewModel, servers).run()
                    }

                }

                // A missing serverList or server list reaches updateServers as null.
                val serverConfigs = servers.serverList?.servers
                viewModel.updateServers(serverConfigs)

                // Without an IP response yet, the delayed path is taken. Otherwise loading is cleared only
                // when autoConnect is explicitly false; a null autoConnect leaves it set.
                if (viewModel.ipResponse.value == null) {
                    viewModel.viewModelScope.launch {
                        handleSuccessDelayCoroutine(viewModel)
                    }

                } else {

                    if (viewModel.autoConnect.value == false) {
                        viewModel.setLoading(false)
                    }
                }
            }
            is ErrorResult -> {
                val error = value.error
                ErrorLogger.log(Throwable("GET Server Error=>" + error.message))
                // The same error goes to both events, and loading is always cleared.
                viewModel.errorEvent.value = error
                viewModel.commandEvent.value = error
                viewModel.setLoading(false)
            }
         }

     }

}
