/*
 * Holds a purchased plan's period, price and token for plan activation.
 */
package azul.azul.ui.paywall

data class Entitlement(
    val active: Boolean = true,
    val planPeriod: String?,
    val price: String?,
    val offerToken: String?
)
