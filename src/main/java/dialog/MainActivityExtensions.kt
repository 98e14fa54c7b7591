package dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** The main activity's notices: a title, a message and one or two buttons; the dialog is not cancelable. */
object MainActivityExtensions {
    fun build(
        activity: Activity, title: String, message: String, positive: String, negative: String?,
        onPositive: () -> Unit, onNegative: () -> Unit,
    ): AlertDialog {
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
            .setPositiveButton(positive) { _, _ -> onPositive() }
        if (negative != null) builder.setNegativeButton(negative) { _, _ -> onNegative() }
        return builder.show()
    }
}
