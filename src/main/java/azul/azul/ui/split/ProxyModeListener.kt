/*
 * Handles one of the two proxy-mode toggles. Mode 0 chooses "allowed" and any other mode chooses
 * "disallowed". It saves the choice through SplitAppsActivity.setBypassMode and updates the hint
 * text.
 */
package azul.azul.ui.split

import android.widget.CompoundButton

class ProxyModeListener(
    private val mode: Int,
    private val activity: SplitAppsActivity
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        when (mode) {
            // Only the checked event does anything. Unchecking a button is ignored, so the toggle
            // that becomes checked sets the mode.
            0 -> if (isChecked) {
                activity.apply {
                    SplitAppsActivity.setBypassMode("allowed")
                    updateModeHint("allowed")
                }
            }
            else -> if (isChecked) {
                activity.apply {
                    SplitAppsActivity.setBypassMode("disallowed")
                    updateModeHint("disallowed")
                }
            }
        }
    }
}
