package navigation

import azul.azul.ui.paywall.BillingManager
import azul.azul.ui.paywall.Entitlement

/**
 * Runs once a purchase of the subscription is acknowledged (kind 14, the only kind the billing
 * manager posts): hands the offer the user bought (its period, price and offer token, kept by the
 * manager when the billing flow started) to the paywall's onPurchased.
 */
class PurchaseAction(private val manager: BillingManager, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> manager.onPurchased(
                Entitlement(
                    planPeriod = manager.pendingTitle,
                    price = manager.pendingPrice,
                    offerToken = manager.pendingProductId
                )
            )
            else -> throw IllegalArgumentException("Unknown purchase action $kind")
        }
    }
}
