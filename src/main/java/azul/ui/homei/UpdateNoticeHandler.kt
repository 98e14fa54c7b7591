/*
 * Shows a one-time notice from a login response. When the user's emailVerifiedAt text is
 * non-empty, it becomes the dialog message and the activity's userNoticeShown flag is set.
 */
package azul.ui.homei

import azul.R
import app.model.LoginRes
import dialog.DialogHelper
import java.util.Locale
import kotlin.jvm.functions.Function1

@Suppress("DuplicatedCode")
internal class UpdateNoticeHandler(private val receiver: MainAzulActivity) :
    Function1<LoginRes?, kotlin.Unit> {
    override fun invoke(loginRes: LoginRes?) {
        // Using != true lets both false and null through. A null response, a null user or an empty
        // text shows nothing and leaves the flag unset for the next call.
        if (receiver.userNoticeShown != true) {
            loginRes?.user?.let {
                val message = it.emailVerifiedAt
                if (!message.isNullOrEmpty()) {
                    receiver.userNoticeShown = true
                    DialogHelper.showMessage(
                        receiver,
                        receiver.getString(2132017242),
                        message,
                        receiver.getString(R.string._OK).uppercase(Locale.ROOT),
                        onPositive = {},
                        onNegative = {},
                    )
                }
            }
        }
    }
}
