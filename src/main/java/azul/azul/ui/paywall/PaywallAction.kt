package azul.azul.ui.paywall

/**
 * The close button of the payment result dialog: kind 3 after a plan was activated, kind 4 after
 * the activation failed. Either way the paywall closes, as its other dialogs do.
 */
class PaywallAction(private val activity: PaywallActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3, 4 -> activity.finish()
            else -> throw IllegalArgumentException("Unknown paywall action $kind")
        }
    }
}
