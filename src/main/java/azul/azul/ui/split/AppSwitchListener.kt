/*
 * Forwards a row switch's checked change, with the bound app, to the adapter's onToggle callback.
 */
package azul.azul.ui.split

import android.widget.CompoundButton

class AppSwitchListener(
    private val adapter: AppsAdapter,
    private val app: AppInfo
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        adapter.onToggle(app, isChecked)
    }
}
