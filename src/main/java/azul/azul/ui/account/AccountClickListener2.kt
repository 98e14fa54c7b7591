/*
 * Opens a confirmation dialog for cancelling the plan, with a title, an explanation and
 * upper-cased delete and cancel labels.
 */
package azul.azul.ui.account

import azul.R
import android.view.View
import dialog.DialogHelper

class AccountClickListener2(
    private val activity: AccountActivity,
    private val isActive: Boolean
) : View.OnClickListener {

    override fun onClick(v: View) {
        DialogHelper.showConfirmDialog(
            activity = activity,
            title = activity.getString(R.string.cancel_plan),
            message =activity.getString( R.string.cancel_plan_explain),
            positiveText = activity.getString(R.string.delete).uppercase(),
            negativeText = activity.getString(R.string.cancel).uppercase(),
            lifecycleProvider = {
                if (!isActive) {
                    // Only an inactive plan gets an AccountDialogProvider built from this activity
                    // and its class; an active plan passes null.
                    AccountDialogProvider(activity, activity::class.java)
                } else {
                    null
                }
            },
            onConfirm = {}
        )
    }
}
