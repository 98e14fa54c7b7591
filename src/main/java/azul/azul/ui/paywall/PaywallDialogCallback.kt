/*
 * Shows a result dialog on the paywall activity for a Boolean purchase result. True shows the
 * success title and message. False or null shows the absent-payment title with the payment
 * description. Both dialogs use the close label, with a PaywallAction of code 3 for success and 4
 * otherwise.
 */
package azul.azul.ui.paywall

import azul.R
import dialog.DialogHelper

class PaywallDialogCallback(
    private val receiver: PaywallActivity
) : Function1<Boolean?, Unit> {

    override fun invoke(b: Boolean?) {
        if (b == true) {
            DialogHelper.show(
                receiver,
                receiver.getString(R.string.payment_result_present),
                receiver.getString(R.string.payment_result_successfully),
                receiver.getString(R.string.close),
                null,
                PaywallAction(receiver, 3),
                {}
            )
        } else {
            DialogHelper.show(
                receiver,
                receiver.getString(R.string.payment_result_absent),
                receiver.getString(R.string.payment_description),
                receiver.getString(R.string.close),
                null,
                PaywallAction(receiver, 4),
                {}
            )
        }
    }
}
