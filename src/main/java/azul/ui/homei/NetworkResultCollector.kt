/*
 * Handles each check-in network result for the view model. Loading clears the retry flag, and an
 * error goes to handleError. Data resets retryCount and sets repcheckInVPN. Once the VPN is
 * initialised, it also publishes the check-in data and refreshes configs.
 */
package azul.ui.homei

import androidx.lifecycle.viewModelScope
import azul.SagerNet
import azul.checker.isDEMO
import azul.network.base.DataResult
import azul.network.base.ErrorResult
import azul.network.base.NetworkLoading
import azul.network.base.NetworkResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import model.CheckInResponse

internal class NetworkResultCollector(
    private val viewModel: MainViewModel
): FlowCollector<NetworkResult<CheckInResponse>> {

    override suspend fun emit(value: NetworkResult<CheckInResponse>) {
        with(viewModel) {
        when (value) {
            is NetworkLoading -> isCheckInRetrying = false
            is DataResult -> {
                val data = value.data
                retryCount = 0
                repcheckInVPN = true
                // A missing token, or the literal string "null", raises an errorEvent but does not
                // stop the rest of this branch.
                if (preferences.getToken().isNullOrEmpty() || preferences.getToken() == "null") {
                    errorEvent.value = Throwable()
                }
                if (preferences.isVpnInitialized() == true) {
                    SagerNet.remoteUDP = data.config.remoteUdp ?: ""
                    // isInitVpnService is overwritten with the demo check result as a string, and
                    // isVpnInitialized is read again after this write before the data is
                    // published.
                    preferences.putValue(
                        preferences.preferences,
                        "isInitVpnService",
                        isDEMO(application).toString()
                    )

                    if (preferences.isVpnInitialized() == true) {
                        checkInData.value = data
                        // The follow-up coroutine runs only after the first successful check-in,
                        // and its exceptions go to SilentCoroutineExceptionHandler.
                        if (isFirstCheckIn) {
                            viewModelScope.launch(SilentCoroutineExceptionHandler(CoroutineExceptionHandler)) {
                                CheckInFollowUpCoroutine(viewModel).run(this)
                            }
                            isFirstCheckIn = false
                        }
                        // When the config requires a server, configs refresh only if one is
                        // selected; otherwise they always refresh.
                        if (data.config.requiresServer == true) {
                            if (preferences.getSelectedServer() != null) refreshConfigs()
                        } else refreshConfigs()
                    }
                }
            }

            is ErrorResult -> {
                handleError(value.error)
                isCheckInRetrying = false
            }

        }
        }
    }
}
