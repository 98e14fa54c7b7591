/*
 * Returns true when an app's package is one of the activity's exempt packages.
 */
package azul.azul.ui.split

internal class SelectedAppPredicate(
    private val activity: SplitAppsActivity
) : (AppInfo) -> Boolean {

    override fun invoke(app: AppInfo): Boolean {
        // LoadAppsCoroutine passes this to filterNot, so matching apps never reach the list.
        return app.packageName in activity.exemptPackages
    }
}
