package azul

import androidx.lifecycle.DefaultLifecycleObserver as f_2
import androidx.lifecycle.LifecycleOwner as x_2
import azul.provider.AdState
import azul.provider.AdmobRewarded

class SagerNetLifecycleObserver(val sagerNet: SagerNet): f_2{
    override fun onCreate(owner: x_2) {}

    override fun onResume(owner: x_2) {}

    override fun onPause(owner: x_2) {}

    override fun onStart(owner: x_2) {}

    override fun onStop(owner: x_2) {
        // Closes the app when it is stopped, unless the ad state is empty, failed, loaded or clicked; a clicked state is cleared
        AdmobRewarded.adState.apply {
            if (value != AdState.FailedState &&
                value != AdState.LoadedState &&
                value != null &&
                value != AdState.FailedState) {
                // ExitState exits and returns, so the clicked-state checks below never run for it.
                if (value == AdState.ExitState) {
                    SagerNet.Companion.sendCloseBroadcast()
                    SagerNet.Companion.sendCloseBroadcast()
                    sagerNet.preferencesManager.remove(SagerNet.Companion.cachedFlag)
                    System.exit(0)
                    return
                }
                // Any remaining state, such as IdleState, ShownState or DismissedState, sends the
                // close broadcast and exits.
                if (value != AdState.ClickedState) {
                    SagerNet.Companion.sendCloseBroadcast()
                    SagerNet.Companion.sendCloseBroadcast()
                    sagerNet.preferencesManager.remove(SagerNet.Companion.cachedFlag)
                    System.exit(0)
                }
                if (value == AdState.ClickedState) {
                    postValue(null)
                    value = null
                }
            }
        }
    }

    override fun onDestroy(owner: x_2) {}
}
