package app.navigation

import android.app.Activity
import azul.azul.ui.split.SplitAppsActivity

/**
 * An action run after its dialog closes, chosen by kind. Kind 2: the split-tunnelling screen saves
 * the selected packages (data), turns per-app proxying on and closes with RESULT_OK.
 */
class ActionHandler(private val kind: Int, private val target: Any, private val data: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> (target as SplitAppsActivity).apply {
                SplitAppsActivity.savePerAppProxySet(data as Set<String>)
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> throw IllegalArgumentException("Unknown action $kind")
        }
    }
}
