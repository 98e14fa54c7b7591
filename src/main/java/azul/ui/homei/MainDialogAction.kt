/*
 * Provides two click actions for the main fragment. One resets the stored preference state and
 * asks the user to confirm auto-connect, sending confirm to SettingsDialogListener with code 6 and
 * cancel with code 7. The other shows a short toast and copies the current account id.
 */
package azul.ui.homei

import azul.R
import android.widget.Toast
import app.dialog.DialogHelper
import android.app.Activity
import azul.checker.ClipboardHelper
import java.util.Locale

/**
 * Shows the auto-connect confirmation dialog.
 */
class MainDialogAction(private val fragment: MainFragment, private val context: Activity): Function0<Unit> {
    override fun invoke() {
            // The reset happens before the dialog is shown, whichever button is pressed later.
            fragment.preferencesManager.resetState()
            val title = fragment.getString(R.string.autoconnect_hg_title)
            val message = fragment.getString(R.string.autoconnect_hg_message)
            // Both button labels are upper-cased with Locale.ROOT, so the device language does not
            // change the casing rules.
            val confirmLabel = fragment.getString(R.string.autoconnect_hg_confirm).uppercase(Locale.ROOT)

            DialogHelper.showConfirmDialog(
                context = context,
                title = title,
                message = message,
                confirmText = confirmLabel,
                cancelText = fragment.getString(R.string.dialog_cancel).uppercase(Locale.ROOT),
                onConfirm = SettingsDialogListener(fragment, 6),
                onCancel = SettingsDialogListener(fragment, 7)
            )

    }

}

/**
 * Shows a notice and copies the current account's id to the clipboard.
 */
class CopyAccountIdAction(private val context: Activity, private val fragment: MainFragment): Function0<Unit> {
    override fun invoke() {
        Toast.makeText(context, fragment.getString(2132017403), Toast.LENGTH_SHORT).show()
        // With no current account, the copied text is the word null.
        ClipboardHelper.copy(context, fragment.currentAccount()?.id.toString())
    }
}
