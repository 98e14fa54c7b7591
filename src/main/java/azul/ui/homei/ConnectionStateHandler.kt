/*
 * Turns each connection ViewState into fragment UI and shared state posted to
 * SagerNet.connectionState. In multi-connect mode it keeps per-protocol result and failure flags
 * on the fragment, grouping "v2ray" with "ssh" and keeping "cisco" separate. It reports connected
 * only once both sides have succeeded. In single mode it drops repeated states by comparing
 * against lastConnectionState, and sends failures to onConnectionError unless reconnecting. States
 * that get through then drive disconnect cleanup, error and failure handling, or the orange
 * connecting look of the connect button.
 */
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
) : (MainViewModel.ViewState) -> Unit {
    override operator fun invoke(state: MainViewModel.ViewState) {
        with(fragment) {
            if (getAppConfig()?.multiConnect == true) {
                // Both protocols run at once: wait for a result from each before reporting
                if ((!ciscoResultReceived || !v2rayResultReceived) && state !is MainViewModel.ViewState.Connecting) {
                    if (state is MainViewModel.ViewState.Failed) {
                        val variant = state.protocol
                        if (variant == "v2ray" || variant == "ssh") {
                            v2rayResultReceived = true
                            v2rayFailed = true
                            // Failures are posted right away, while successful results inside this
                            // block are not posted to connectionState.
                            SagerNet.connectionState.postValue(state)
                        }
                        if (variant == "cisco") {
                            ciscoResultReceived = true
                            ciscoFailed = true
                            SagerNet.connectionState.postValue(state)
                        }
                    }
                    if (state is MainViewModel.ViewState.ConnectedState) {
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
                    // Example: cisco connects first, so only its flags are set; when v2ray then
                    // connects, both are received and neither failed, so onConnected runs.
                    if (ciscoResultReceived && v2rayResultReceived && !ciscoFailed && !v2rayFailed) onConnected()
                    // A cisco failure always triggers handleFailure, but a v2ray or ssh failure is
                    // ignored while the view model is disconnecting.
                    if (ciscoFailed || (v2rayFailed && !viewModel.isDisconnecting)) {
                        handleFailure(MainViewModel.ViewState.Failed(""), true)
                    }
                    // Returning here skips the shared posting and UI handling below.
                    return
                }
                state.toString()
            } else {
                when {
                    (state is MainViewModel.ViewState.ConnectedState && !isReconnectMode) || viewModel.isConnected.value == true -> {
                        onConnected()
                        return
                    }
                    // Duplicates are dropped, except Failed states and any state arriving while
                    // disconnecting, which are reprocessed.
                    state == lastConnectionState && !viewModel.isDisconnecting && state !is MainViewModel.ViewState.Failed -> return
                    else -> {
                        lastConnectionState = state
                        // In reconnect mode failures skip onConnectionError and fall through to
                        // the Failed branch below, where handleFailure may run.
                        if (state is MainViewModel.ViewState.Failed && !isReconnectMode) {
                            onConnectionError(state.protocol)
                            return
                        }
                        state.toString()
                    }
                }
            }
            SagerNet.connectionState.postValue(state)
            // Disconnection cancels the status and countdown jobs and the connectionStatus task.
            // It then resets the view model to a non-connecting Connecting("v2ray") state and
            // hides the progress views.
            if (state is MainViewModel.ViewState.DisconnectedState) {
                statusJob?.cancel(null)
                statusJob = null
                viewModel.cancelTask("connectionStatus")
                countdownJob?.cancel(null)
                countdownJob = null
                logEvent("connectionStatus Error")
                viewModel.setState(MainViewModel.ViewState.Connecting("v2ray"))
                viewModel.setConnecting(false)
                binding.tvWait.gone()
                binding.contentBlock.gone()
                binding.pbConnect.gone()
            } else if (state is MainViewModel.ViewState.Error) {
                onConnectionError(state.protocol)
            } else if (state is MainViewModel.ViewState.Failed) {
                // A failure reported during a deliberate disconnect is ignored; otherwise any
                // pending retry job is cancelled before handleFailure runs.
                if (!viewModel.isDisconnecting) {
                    retryJob?.cancel(null)
                    retryJob = null
                    handleFailure(state, false)
                }
            } else if (state is MainViewModel.ViewState.Connecting) {
                // Connecting clears pendingAction, stops the bottom sheet from being dragged, and
                // tints the status text, button, icon and animation orange.
                pendingAction = false
                bottomSheetBehavior.isDraggable = false

                run {
                    binding.tvConnectStatus.text = "Starting..."
                    binding.tvConnectStatus.gone()
                    binding.tvConnectStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange))
                    binding.tvConnect.text = getString(R.string.connect)
                    binding.tvConnect.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange))
                    binding.btnConnect.setBackgroundClr(ContextCompat.getColor(requireContext(), R.color.orange))
                    binding.btnConnect.setShadowColor(ContextCompat.getColor(requireContext(), R.color.orange))
                    binding.ivConnect.setColorFilter(ContextCompat.getColor(requireContext(), R.color.orange), PorterDuff.Mode.SRC_IN)
                    val color = ContextCompat.getColor(requireContext(), R.color.orange)
                    // KeyPath("**") matches every layer, so this stroke-colour callback recolours
                    // the whole Lottie animation.
                    binding.lottieConnect.addValueCallback(KeyPath("**"), LottieProperty.STROKE_COLOR, SimpleLottieValueCallback<Int> { color })
                    binding.tvCountDownTimer.gone()

                    getAppConfig()?.maintenance == true
                    if (!isPremiumUser()) {
                        getAppConfig()?.notification == false
                    }
                }
            } else if (state is MainViewModel.ViewState.ConnectedState) {
                // Reached in multi-connect mode after both results are in, or in single mode when
                // a ConnectedState arrives during reconnect mode.
                onConnected()
            }
        }
    }
}
