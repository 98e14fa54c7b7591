/*
 * Filters the visible app list as the search text changes. Each edit rebuilds displayedApps from
 * allApps, so filters never stack. Selection is stored on the AppInfo objects, so hidden apps keep
 * their checked state.
 */
package azul.azul.ui.split

import android.text.Editable
import android.text.TextWatcher

import java.util.Locale

class SearchTextWatcher(
    private val activity: SplitAppsActivity
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // A null CharSequence becomes an empty query, which shows every app.
        val query = s?.toString().orEmpty()
        with(activity) {
            val sourceApps = allApps
            // The query " Map " becomes "map". It matches a label such as "Maps" or a package such
            // as "org.sample.mapview".
            val normalizedQuery =
                query.trim().lowercase(Locale.ROOT)

            displayedApps.apply {
                clear()
                // A blank query restores the full list.
                if (normalizedQuery.isEmpty()) {
                    addAll(sourceApps)
                } else {
                    addAll(sourceApps.filter { app ->
                        app.appName.lowercase(Locale.ROOT).contains(normalizedQuery) ||
                        app.packageName.lowercase(Locale.ROOT).contains(normalizedQuery)
                    })
                }
            }

            adapter.notifyDataSetChanged()
            updateSelectedCount()
        }
    }

    /**
     * Both hooks other than onTextChanged do nothing, since filtering is done there.
     */
    override fun afterTextChanged(s: Editable?) = Unit
}
