package app.dialog

import android.content.Context

/** The dialog helper under the name some callers use. */
typealias DialogHelper = dialog.DialogHelper

fun showConfirmDialog(
    context: Context, title: String, message: String, confirmText: String, cancelText: String,
    onConfirm: (() -> Any?)?, onCancel: (() -> Any?)?,
) = DialogHelper.showConfirmDialog(context = context, title, message, confirmText, cancelText, onConfirm, onCancel)
