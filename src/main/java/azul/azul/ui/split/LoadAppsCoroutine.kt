/*
 * Builds the list of launchable apps for the split screen. It asks the package manager for every
 * launcher activity and turns each into an AppInfo whose selected flag comes from the saved
 * per-app set. It then keeps one entry per package, drops the activity's exempt packages and sorts
 * the rest by label. OnCreatedCoroutine runs it on Dispatchers.IO.
 */
package azul.azul.ui.split

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

import kotlinx.coroutines.CoroutineScope

import settings.SettingsStore

internal class LoadAppsCoroutine(
    private val activity: SplitAppsActivity
) : suspend (CoroutineScope) -> List<AppInfo> {

    override suspend fun invoke(scope: CoroutineScope): List<AppInfo> {
        val packageManager = activity.packageManager
        val intent: Intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)

        // From API 33 the flags overload that takes ResolveInfoFlags is used. Older releases take
        // a plain int. Both ask for no extra flags.
        val resolveInfos: List<ResolveInfo> =
            if (Build.VERSION.SDK_INT >= 33) {
                packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0))
            } else {
                packageManager.queryIntentActivities(intent, 0)
            }

        // If no set has been saved, an empty set is used, so every app starts unselected.
        val savedPackages = (SettingsStore.getInstance()
            .getStringSet("pref_per_app_proxy_set", null) ?: emptySet())
            .toMutableSet()

        return resolveInfos
            .asSequence()
            .map { resolveInfo ->
                val packageName = resolveInfo
                    .activityInfo
                    .packageName
                // Labels are trimmed so that stray whitespace does not affect sorting or search.
                AppInfo(
                    appName = resolveInfo.loadLabel(packageManager)
                        .toString()
                        .trim(),
                    packageName = packageName,
                    icon = resolveInfo.loadIcon(packageManager)
                ).apply {
                    selected = packageName in savedPackages
                }
            }
            // a package can expose several launcher activities
            .distinctBy { it.packageName }
            .filterNot(SelectedAppPredicate(activity))
            .sortedWith(AppLabelOrder())
            .toList()
    }
}
