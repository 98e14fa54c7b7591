/*
 * After a 100 ms pause, shows a connect ad to a user who is not paid and has not finished, skipped
 * or clicked one. Otherwise it marks the ad as failed and done, cancels the connect timer and
 * finishes connecting as ConnectCountdownTimer does.
 */
package azul.ui.homei

import azul.provider.AdmobRewarded
import azul.provider.AdState
import kotlinx.coroutines.delay

suspend fun preConnectedCoroutine(
    fragment: MainFragment,
    bool: Boolean?,
    uiState: MainViewModel.ViewState.Connected
) {
        delay(100)
        val activity = fragment.activity ?: return
        // A null user counts as not paid, so that user can still be shown the ad.
        val isPaid = fragment.currentUser()?.isFree == false
        if (!isPaid && !fragment.adDone && !fragment.adSkipped
            && AdmobRewarded.adState.value != AdState.ClickedState) {
            fragment.showConnectAd(activity, bool, uiState, null, true)
        } else {
            AdmobRewarded.adState.setValue(AdState.FailedState)
            AdmobRewarded.adState.postValue(AdState.FailedState)
            fragment.connectTimer?.cancel()
            fragment.connectTimer = null
            fragment.adDone = true
            if (bool == true) {
                fragment.finishConnect("")
            } else {
                fragment.onConnected(uiState)
            }
        }
}
