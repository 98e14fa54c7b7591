/*
 * Handles the split screen's action buttons, and the mode picks the action. Mode 0 applies the
 * current selection. Mode 1 selects every visible app that is not exempt. Any other mode clears
 * the visible selection and saves what is left. Selection is read from allApps, which holds every
 * loaded app, and changed through displayedApps, which holds only those shown by the current
 * filter.
 */
package azul.azul.ui.split

import azul.R
import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import azul.azul.ui.homei.SliderClickListener
import app.navigation.ActionHandler
import settings.SettingsStore

class SplitActionClickListener(
    private val mode: Int,
    private val activity: SplitAppsActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> with(activity) {
                // Apps hidden by the search filter are included if they were selected earlier.
                val selectedApps = allApps
                    .filter { it.selected }

                val selectedPackages = selectedApps.asSequence()
                    .map { it.packageName }
                    .toSet()

                val useBypassDialog =
                    SettingsStore.getInstance().getBoolean("pref_bypass_apps", false)

                // The dialog appears only when pref_bypass_apps is on and something is selected.
                // Otherwise the selection is saved directly.
                if (
                    useBypassDialog &&
                    selectedApps.isNotEmpty()
                ) {

                    // The handler gets the selected package set now, so later changes in the list
                    // do not reach the dialog.
                    val applySelection =
                        ActionHandler(2, this, selectedPackages)

                    val dialogView = layoutInflater.inflate(
                        R.layout.dialog_bypass_prompt,
                        null,
                        false
                    )

                    val dialogList =
                        dialogView.findViewById<RecyclerView>(
                            R.id.dialogAppList
                        )
                    val dialogAllowed =
                        dialogView.findViewById<MaterialButton>(
                            R.id.dialogAllowed
                        )
                    val dialogDisallowed =
                        dialogView.findViewById<MaterialButton>(
                            R.id.dialogDisallowed
                        )

                    dialogList.layoutManager =
                        LinearLayoutManager(
                            this,
                            RecyclerView.VERTICAL,
                            false
                        )

                    // The dialog lists the selected apps in case-insensitive label order, using
                    // the read-only adapter.
                    dialogList.adapter = AppListAdapter(
                        selectedApps.sortedWith(
                            AppLabelComparator()
                        )
                    )

                    // The dialog can be cancelled. Dismissing it leaves the activity open and
                    // saves nothing here.
                    val dialog = MaterialAlertDialogBuilder(this)
                        .setView(dialogView)
                        .setCancelable(true)
                        .create()

                    // Both buttons get a SliderClickListener, but with different arguments. The
                    // "allowed" button gets the activity, and the "disallowed" button gets
                    // applySelection.
                    dialogAllowed.setOnClickListener(
                        SliderClickListener(
                            1,
                            this,
                            dialog
                        )
                    )

                    dialogDisallowed.setOnClickListener(
                        SliderClickListener(
                            2,
                            dialog,
                            applySelection
                        )
                    )

                    dialog.show()

                } else {
                    // Saving the set and turning on pref_per_app_proxy happen before the result is
                    // set and the screen closes.
                    SplitAppsActivity.savePerAppProxySet(selectedPackages)
                    SettingsStore.getInstance().putBoolean("pref_per_app_proxy", true)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            1 -> with(activity) {
                // Only visible apps are selected, so a search narrows what this button selects.
                for (app in displayedApps) {
                    if (app.packageName !in exemptPackages) app.selected = true
                }

                adapter.notifyDataSetChanged()
                updateSelectedCount()
            }
            else -> with(activity) {
                // Only visible apps are cleared. If a search shows 3 of 10 apps and 2 hidden ones
                // are selected, those 2 stay selected.
                for (app in displayedApps) {
                    app.selected = false
                }

                adapter.notifyDataSetChanged()
                updateSelectedCount()

                // The saved set is built from allApps, so in that example it holds the 2 hidden
                // packages.
                val selectedPackages = allApps.asSequence()
                    .filter { it.selected }
                    .map { it.packageName }
                    .toSet()

                // Unlike mode 0, this saves without setting a result or closing the screen.
                SplitAppsActivity.savePerAppProxySet(selectedPackages)
                SettingsStore.getInstance().putBoolean("pref_per_app_proxy", true)
            }
        }
    }
}
