package azul.base

import android.view.View
import android.view.ViewGroup

/**
 * The ad slot of a BaseActivity: shown once it holds an ad view, otherwise locked (hidden).
 */
object LoadAdOrLock {
    fun getLoadAd(slot: View) {
        slot.visibility = if (slot is ViewGroup && slot.childCount > 0) View.VISIBLE else View.GONE
    }
}
