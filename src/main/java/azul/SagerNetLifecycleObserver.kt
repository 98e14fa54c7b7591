package azul

import androidx.lifecycle.f_2
import androidx.lifecycle.x_2
import azul.provider.AdState
import azul.provider.AdmobRewarded
import helpers.ConcatHelper

class SagerNetLifecycleObserver(val sagerNet: SagerNet): f_2{
    override fun e(owner: x_2) {
        ConcatHelper.attach(owner)
    }

    override fun k(owner: x_2) {}

    override fun o(owner: x_2) {}

    override fun onStart(owner: x_2) {}

    override fun onStop(owner: x_2) {
        // Closes the app when it is stopped, unless the ad state is empty, failed, loaded or clicked; a clicked state is cleared
        AdmobRewarded.adState.apply {
            if (d() != AdState.FailedState &&
                d() != AdState.LoadedState &&
                d() != null &&
                d() != AdState.FailedState) {
                // ExitState exits and returns, so the clicked-state checks below never run for it.
                if (d() == AdState.ExitState) {
                    SagerNet.Companion.sendCloseBroadcast()
                    SagerNet.Companion.sendCloseBroadcast()
                    System.exit(0)
                    sagerNet.preferencesManager.remove(SagerNet.Companion.cachedFlag)
                    return
                }
                // Any remaining state, such as IdleState, ShownState or DismissedState, sends the
                // close broadcast and exits.
                if (d() != AdState.ClickedState) {
                    SagerNet.Companion.sendCloseBroadcast()
                    SagerNet.Companion.sendCloseBroadcast()
                    System.exit(0)
                    sagerNet.preferencesManager.remove(SagerNet.Companion.cachedFlag)
                }
                if (d() == AdState.ClickedState) {
                    k(null)
                    i(null)
                }
            }
        }
    }

    override fun onDestroy(owner: x_2) {}
}
