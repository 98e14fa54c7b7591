package azul.base

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

/**
 * Dismisses [fragment] when the back key is released, if the fragment is cancelable; the back key
 * is consumed either way.
 */
class DismissOnBackKeyListener(private val fragment: DialogFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP && fragment.isCancelable) fragment.dismissAllowingStateLoss()
        return true
    }
}
