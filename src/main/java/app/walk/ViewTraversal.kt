package app.walk

import android.view.View
import android.view.ViewGroup
import N8.k
import N8.q_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun k.yieldViewAndChildren(view: View) {
    // Yield the view itself before any of its children.
    d(view)
    if (view is ViewGroup) {
        val children = q_2(ArrayIterator(view, 0))
        // A view group with no children needs no suspension.
        if (children.b.hasNext()) {
            // Hand the children to the sequence and suspend until they are consumed.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                c = children
                a = 2
                d = continuation
                COROUTINE_SUSPENDED
            }
        }
    }
}
