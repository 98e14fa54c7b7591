// Stand-in for AndroidX core's AccessibilityViewCommand under an invented name: an action performed
// on a view.
package app.accessibility

import android.view.View

interface ViewCommand {
    fun onViewAction(view: View): Boolean
}
