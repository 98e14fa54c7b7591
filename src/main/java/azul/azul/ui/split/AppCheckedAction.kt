/*
 * Marks one app row as checked or unchecked, redraws that row in the activity's adapter, then
 * refreshes the selected count.
 */
package azul.azul.ui.split

internal class AppCheckedAction(
    private val activity: SplitAppsActivity
) : (AppInfo, Boolean) -> Unit {

    override fun invoke(
        app: AppInfo,
        checked: Boolean
    ) {
        with(activity) {
            // The flag is stored on the shared AppInfo object, so the choice survives when a
            // search filter rebuilds displayedApps.
            app.selected = checked
            adapter.let { adapter ->
                val position =
                    displayedApps.indexOf(app).takeIf { it >= 0 }
                        ?: 0

                adapter.notifyItemChanged(position)
            }

            updateSelectedCount()
        }
    }
}
