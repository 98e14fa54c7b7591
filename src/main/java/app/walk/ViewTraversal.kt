package app.walk

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

internal suspend fun SequenceScope<View>.yieldViewAndChildren(view: View) {
    // Yield the view itself before any of its children.
    yield(view)
    if (view is ViewGroup) {
        // Hand the descendants to the sequence; a view group with no children yields nothing more.
        yieldAll(view.descendants)
    }
}
