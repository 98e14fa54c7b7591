package azul.azul.ui.split

import android.app.Activity
import android.view.View
import azul.checker.copyToClipboard
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The connection menu's "copy ping" entry (kind 1): the menu closes and [text] is copied. */
class SplitActionListener(
    private val activity: Activity,
    private val text: String,
    private val dialog: BottomSheetDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (kind == 1) copyToClipboard(activity, text)
    }
}
