package azul.ui.homei

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import azul.R
import azul.SagerNet
import azul.checker.gone
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback

internal class ConnectionStateHandler(
    private val fragment: MainFragment
) : (MainViewModel.UiState) -> Unit {
    override operator fun invoke(state: MainViewModel.UiState) {
        with(fragment) {
            if (getAppConfig()?.multiConnect == true) {
                // Both protocols run at once: wait for a result from each before reporting
                if ((!ciscoResultReceived || !v2rayResultReceived) && state !is MainViewModel.UiState.Connecting) {
                    if (state is MainViewModel.UiState.Failed) {
                        val variant = state.protocol
                        if (variant == "v2ray" || variant == "ssh") {
                            v2rayResultReceived = true
                            v2rayFailed = true
                            SagerNet.remoteSocksPort.postValue(state)
                        }
                        if (variant == "cisco") {
                            ciscoResultReceived = true
                            ciscoFailed = true
                            SagerNet.remoteSocksPort.postValue(state)
                        }
                    }
                    if (state is MainViewModel.UiState.ConnectedState) {
                        val variant = state.protocol
                        if (variant == "v2ray" || variant == "ssh") {
                            v2rayResultReceived = true
                            v2rayFailed = false
                        }
                        if (variant == "cisco") {
                            ciscoResultReceived = true
                            ciscoFailed = false
                        }
                    }
                    if (!ciscoFailed && !v2rayFailed) onConnected()
                    if (ciscoFailed || (v2rayFailed && !viewModel.isDisconnecting)) {
                        handleFailure(MainViewModel.UiState.Failed(""), true)
                    }
                    return
                }
                state.toString()
            } else {
                when {
                    (state is MainViewModel.UiState.ConnectedState && !isReconnectMode) || viewModel.isConnected.value == true -> {
                        onConnected()
                        return
                    }
                    state == lastConnectionState && !viewModel.isDisconnecting && state !is MainViewModel.UiState.Failed -> return
                    else -> {
                        lastConnectionState = state
                        if (state is MainViewModel.UiState.Failed && !isReconnectMode) {
                            onConnectionError(state.protocol)
                            return
                        }
                        state.toString()
                    }
                }
            }
            SagerNet.remoteSocksPort.postValue(state)
            if (state is MainViewModel.UiState.DisconnectedState) {
                statusJob?.cancel(null)
                statusJob = null
                viewModel.cancelTask("connectionStatus")
                countdownJob?.cancel(null)
                countdownJob = null
                logEvent("connectionStatus Error")
                viewModel.setState(MainViewModel.UiState.Connecting("v2ray"))
                viewModel.setConnecting(false)
                binding!!.tvWait.gone()
                binding!!.contentBlock.gone()
                binding!!.pbConnect.gone()
            } else if (state is MainViewModel.UiState.Error) {
                onConnectionError(state.protocol)
            } else if (state is MainViewModel.UiState.Failed) {
                if (!viewModel.isDisconnecting) {
                    retryJob?.cancel(null)
                    retryJob = null
                    handleFailure(state, false)
                }
            } else if (state is MainViewModel.UiState.Connecting) {
                pendingAction = false
                bottomSheetBehavior.K = false

                run {
                    binding!!.tvConnectStatus.text = "Starting..."
                    binding!!.tvConnectStatus.gone()
                    binding!!.tvConnectStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange))
                    binding!!.tvConnect.text = getString(R.string.connect)
                    binding!!.tvConnect.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange))
                    binding!!.btnConnect.setBackgroundClr(ContextCompat.getColor(requireContext(), R.color.orange))
                    binding!!.btnConnect.setShadowColor(ContextCompat.getColor(requireContext(), R.color.orange))
                    binding!!.ivConnect.setColorFilter(ContextCompat.getColor(requireContext(), R.color.orange), PorterDuff.Mode.SRC_IN)
                    val color = ContextCompat.getColor(requireContext(), R.color.orange)
                    binding!!.lottieConnect.addValueCallback(KeyPath("**"), LottieProperty.STROKE_COLOR, SimpleLottieValueCallback<Int> { color })
                    binding!!.tvCountDownTimer.gone()

                    getAppConfig()?.maintenance == true
                    if (!isPremiumUser()) {
                        getAppConfig()?.notification == false
                    }
                }
            } else if (state is MainViewModel.UiState.ConnectedState) {
                onConnected()
            }
        }
    }
}
