/*
 * Fills the split screen once it is created. The app list is loaded on Dispatchers.IO, and the
 * activity's lists and adapter are then updated after withContext returns to the caller's context.
 * allApps is replaced first and displayedApps is copied from it, so both hold the same AppInfo
 * objects.
 */
package azul.azul.ui.split

import azul.azul.ui.azul.ui.GeneralViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OnCreatedCoroutine(
    private val activity: SplitAppsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until LoadAppsCoroutine has finished its package queries.
        val apps: List<AppInfo> =
            withContext(Dispatchers.IO, LoadAppsCoroutine(activity))

        with(activity) {
            val items = allApps

            viewModel.setLoading(false)
            items.apply {
                clear()
                addAll(apps)
            }

            // The list is re-sorted only when at least one app is selected. Otherwise the label
            // order from the loader stays.
            if (
                items.isNotEmpty() &&
                items.any { it.selected }
            ) {
                // SplitAppComparator order is applied first, and ties fall back to
                // case-insensitive label.
                items.sortWith(
                    ChainedAppComparator(SplitAppComparator())
                )
            }

            displayedApps.apply {
                clear()
                addAll(items)
            }

            // Both lists were replaced in full, so the whole dataset is refreshed.
            adapter.notifyDataSetChanged()
            activity.updateSelectedCount()
        }
    }
}
