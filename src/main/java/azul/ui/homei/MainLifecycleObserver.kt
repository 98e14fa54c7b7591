/*
 * Ties the main screen to its lifecycle. On resume, when the plan is premium and active, it clears
 * refreshing, then either stops loading or, when no server list exists yet, turns on auto-connect
 * and schedules a retry. On stop, if the view model was paused, it cancels status polling and
 * tears the connection down to Disconnected.
 */
package azul.ui.homei

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class MainLifecycleObserver(
    private val fragment: MainFragment,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            val state = fragment.viewModel.planState.value
            if (state?.isPremium == true && fragment.viewModel.planState.value?.isActive == true) {
                fragment.viewModel.setRefreshing(false)
                if (fragment.viewModel.serversView.value !== null) {
                    fragment.viewModel.setLoading(false)
                } else {
                    fragment.viewModel.isAutoConnect = true
                    fragment.viewModel.scheduleRetry("ad loading")
                }
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            // isPaused is reset inside this block, so the teardown runs once per pause.
            if (fragment.viewModel.isPaused) {
                fragment.statusJob?.cancel()
                fragment.statusJob = null
                fragment.viewModel.isPaused = false
                fragment.preferences.setDisconnectPending(true)
                fragment.stopConnection("onstop")
                fragment.viewModel.cancelJobs("onstop")
                fragment.viewModel.setState(MainViewModel.ViewState.Disconnected("v2ray"))
            }
        }
    }
}
