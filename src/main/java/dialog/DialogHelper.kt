package dialog

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The app's message and confirmation dialogs: a title, a message and one or two buttons. A button
 * runs its callback and closes the dialog; a null button label leaves that button out. Cancelling
 * a cancelable dialog (back, or a tap outside) counts as the negative answer.
 */
object DialogHelper {

    fun showChoice(
        context: Context,
        title: String,
        message: String,
        positiveLabel: String,
        negativeLabel: String?,
        cancelable: Boolean,
        onPositive: (() -> Any?)?,
        onNegative: (() -> Any?)?,
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveLabel) { _, _ -> onPositive?.invoke() }
            .setOnCancelListener { onNegative?.invoke() }
        if (negativeLabel != null) builder.setNegativeButton(negativeLabel) { _, _ -> onNegative?.invoke() }
        return builder.show()
    }

    fun showConfirm(
        context: Context, title: String, message: String, positiveLabel: String, negativeLabel: String?,
        cancelable: Boolean, onPositive: (() -> Any?)?, onNegative: (() -> Any?)?,
    ) = showChoice(context, title, message, positiveLabel, negativeLabel, cancelable, onPositive, onNegative)

    fun show(
        context: Context, title: String, message: String, positiveLabel: String, negativeLabel: String? = null,
        onPositive: (() -> Any?)?, onNegative: (() -> Any?)?,
    ) = showChoice(context, title, message, positiveLabel, negativeLabel, true, onPositive, onNegative)

    fun showMessage(
        context: Context, title: String, message: String, positiveLabel: String, negativeLabel: String? = null,
        onPositive: (() -> Any?)?, onNegative: (() -> Any?)?,
    ) = showChoice(context, title, message, positiveLabel, negativeLabel, true, onPositive, onNegative)

    fun showDialog(
        context: Context, title: String, message: String, positiveLabel: String, negativeLabel: String?,
        onPositive: (() -> Any?)?, onNegative: (() -> Any?)?,
    ) = showChoice(context, title, message, positiveLabel, negativeLabel, true, onPositive, onNegative)

    /** One button; onDismiss runs however the dialog closes, after onPositive when that was pressed. */
    fun show(
        activity: Activity, title: String, message: String, positive: String,
        onDismiss: (() -> Any?)?, onPositive: (() -> Any?)?,
    ): AlertDialog = showChoice(activity, title, message, positive, null, true, onPositive, null)
        .apply { setOnDismissListener { onDismiss?.invoke() } }

    fun showConfirmDialog(
        context: Context, title: String, message: String, confirmText: String, cancelText: String,
        onConfirm: (() -> Any?)?, onCancel: (() -> Any?)?,
    ) = showChoice(context, title, message, confirmText, cancelText, true, onConfirm, onCancel)

    /**
     * lifecycleProvider gives the lifecycle the dialog belongs to: when that is destroyed, the
     * dialog is dismissed with it. Null: the dialog is bound to no lifecycle.
     */
    fun showConfirmDialog(
        activity: Activity, title: String, message: String, positiveText: String, negativeText: String,
        lifecycleProvider: (() -> LifecycleOwner?)?, onConfirm: (() -> Any?)?,
    ): AlertDialog {
        val dialog = showChoice(activity, title, message, positiveText, negativeText, true, onConfirm, null)
        lifecycleProvider?.invoke()?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = dialog.dismiss()
        })
        return dialog
    }
}
