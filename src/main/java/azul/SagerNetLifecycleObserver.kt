/*
 * Reacts only to the stop event and does nothing in every other lifecycle callback. On stop, it
 * reads the shared rewarded-ad state to decide whether to end the whole process.
 */
package azul

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import azul.provider.AdState
import azul.provider.AdmobRewarded

class SagerNetLifecycleObserver(val sagerNet: SagerNet): DefaultLifecycleObserver{
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        // Closes the app when it is stopped, unless the ad state is empty, failed, loaded or clicked; a clicked state is cleared
        AdmobRewarded.adState.apply {
            if (value != AdState.FailedState &&
                value != AdState.LoadedState &&
                value != null &&
                value != AdState.FailedState) {
                // ExitState is checked first, so it removes the cached flag and ends the process
                // before the checks below run.
                if (value == AdState.ExitState) {
                    SagerNet.Companion.sendCloseBroadcast()
                    SagerNet.Companion.sendCloseBroadcast()
                    sagerNet.preferencesManager.remove(SagerNet.Companion.cachedFlag)
                    System.exit(0)
                    return
                }
                // Any other remaining state, such as IdleState, ShownState or DismissedState, also
                // removes the cached flag and exits.
                if (value != AdState.ClickedState) {
                    SagerNet.Companion.sendCloseBroadcast()
                    SagerNet.Companion.sendCloseBroadcast()
                    sagerNet.preferencesManager.remove(SagerNet.Companion.cachedFlag)
                    System.exit(0)
                }
                // Clearing to null still spares the app on the next stop, because null is exempt
                // too.
                if (value == AdState.ClickedState) {
                    // postValue queues the change for the main thread, while the direct assignment
                    // below updates the value at once.
                    postValue(null)
                    value = null
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {}
}
