/*
 * Maps each rewarded-ad state to UI and preference updates on the main fragment. A loaded ad
 * clears loading and republishes LoadedState on the shared AdmobRewarded.adState. A click grants
 * the reward: it re-enables the connect button, sets the retry delay to twenty minutes, and
 * restarts the countdown with twenty extra minutes minus the time elapsed since startTime. Idle
 * and exit states stop loading, and for modes other than 0 and 1 they also publish ExitState.
 */
package azul.ui.homei

import azul.R
import azul.provider.AdState
import azul.provider.AdmobRewarded
import azul.checker.TimeParser
import azul.checker.ViewUtils

/** Reacts to rewarded ad states; modes other than 0 and 1 also publish the exit state. */
class UiStateHandler(
    private val fragment: MainFragment,
    private val startTime: Long,
    private val mode: Int,
) : (AdState) -> Unit {
    override fun invoke(adState: AdState) {
        when (adState) {
            AdState.FailedState -> {
                (fragment.activity as MainAzulActivity).showSnackbar(
                    fragment.getString(R.string.error_loading_ad)
                )
            }

            AdState.DismissedState -> {}

            AdState.LoadedState -> {
                fragment.viewModel.setLoading(false)
                // The value is set synchronously and also posted, so observers are notified now
                // and again on a later main-thread pass.
                AdmobRewarded.adState.value = AdState.LoadedState
                AdmobRewarded.adState.postValue(AdState.LoadedState)
            }

            AdState.ShownState -> {
                fragment.viewModel.setLoading(true)

            }

            AdState.ClickedState -> {
                fragment.binding.clBtn.let {
                    ViewUtils.setEnabledStyle(it)
                    fragment.viewModel.setLoading(false)

                    (fragment.activity as MainAzulActivity).showSnackbar(
                        fragment.getString(R.string.connected_core)
                    )

                    fragment.preferences.setRetryDelay(20 * 60 * 1000L)

                    val now = System.currentTimeMillis()
                    val sessionElapsed = now - startTime

                    val durationMillis = if (fragment.preferenceStore.premium.equals(true))
                        // Premium users get the parsed expiryTime of the profile; others get
                        // remainingMillis, or, when that is null, the unlimited-time string parsed
                        // as a long.
                        TimeParser.parse(fragment.selectedProfile?.expiryTime) else (fragment.selectedProfile?.remainingMillis
                        ?: fragment.getString(R.string.unlimittime).toLong())

                    // A startTime of 0 or less skips the countdown and the worker. Example: a
                    // duration of 3,600,000 ms with 600,000 ms elapsed gives 3,000,000 + 1,200,000
                    // = 4,200,000 ms.
                    if (startTime > 0L) {
                        fragment.startCountdown(durationMillis - sessionElapsed + (20 * 60 * 1000))
                        fragment.scheduleDisconnectWorker(false)
                    }
                }
            }

            AdState.IdleState -> {
                if (mode != 0 && mode != 1) {
                    AdmobRewarded.adState.value = AdState.ExitState
                    AdmobRewarded.adState.postValue(AdState.ExitState)
                    fragment.viewModel.setLoading(false)
                }
                else {
                    fragment.viewModel.setLoading(false)
                }
            }

            AdState.ExitState -> {
                if (mode != 0 && mode != 1) {
                    AdmobRewarded.adState.value = AdState.ExitState
                    AdmobRewarded.adState.postValue(AdState.ExitState)
                    fragment.viewModel.setLoading(false)
                }
                else {
                    fragment.viewModel.setLoading(false)
                }
            }
        }
    }
}
