/*
 * Bridges two billing library replies to the paywall's callbacks. The same class serves as the
 * acknowledge listener and as the product-details listener, and onResult is cast to whatever the
 * called method needs. A success hands control to onResult, and a failure sends a message string
 * to manager.onError, which shows the error dialog.
 */
package azul.azul.ui.paywall

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import navigation.PurchaseAction

class BillingCallbacks(
    val manager: BillingManager,
    val onResult: Function<*>
) : AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {

    override fun onAcknowledgePurchaseResponse(result: BillingResult) {

        // Only instances built with a PurchaseAction may receive acknowledge replies. Any other
        // onResult type throws ClassCastException here.
        val callback = onResult as PurchaseAction

        Log.d(
            "BillingManager",
            "ack result=${result.responseCode} msg=${result.debugMessage}"
        )

        // Only OK runs the purchase action. Every other code, even one a retry might clear, is
        // reported as "Acknowledge failed: <debugMessage>".
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {

            callback()

        } else {

            manager.onError(
                "Acknowledge failed: ${result.debugMessage}"
            )
        }
    }

    override fun onProductDetailsResponse(
        result: BillingResult,
        queryProductDetailsResult: QueryProductDetailsResult
    ) {

        // Only instances built with a PaywallCallback may receive product-details replies, as done
        // in ActionCallback kind 2.
        val onDetails = onResult as PaywallCallback

        if (result.responseCode == BillingClient.BillingResponseCode.OK) {

            val list: List<ProductDetails> =
                queryProductDetailsResult.productDetailsList

            Log.d(
                "BillingManager",
                "Query success. Products returned=${list.size}"
            )

            // This loop only logs. It prints each product, then each offer's token, tags and phase
            // count, then each phase's price and period, and it changes nothing in the list.
            list.forEach { product ->

                Log.d(
                    "BillingManager",
                    "ProductId=${product.productId} " +
                            "type=${product.productType}"
                )

                // One-time products have no subscription offers, so the safe call skips them
                // instead of failing on null.
                product.subscriptionOfferDetails
                    ?.forEach { offer ->

                        val token = offer.offerToken

                        val tags = offer.offerTags

                        val phases =
                            offer.pricingPhases
                                .pricingPhaseList
                                .size

                        Log.d(
                            "BillingManager",
                            "  Offer token=$token " +
                                    "tags=$tags " +
                                    "pricingPhases=$phases"
                        )

                        offer.pricingPhases
                            .pricingPhaseList
                            .forEach { phase ->

                                Log.d(
                                    "BillingManager",
                                    "    Phase price=" +
                                            "${phase.formattedPrice} " +
                                            "period=${phase.billingPeriod}"
                                )
                            }
                    }
            }

            // The full list is passed on even when it is empty. An OK reply with zero products
            // therefore still reaches the plans updater rather than the error path.
            onDetails(list)

        } else {

            Log.e(
                "BillingManager",
                "Query failed code=${result.responseCode} " +
                        "msg=${result.debugMessage}"
            )

            // The message becomes the body of the error dialog shown by PaywallCallback's default
            // branch.
            manager.onError(
                "Query products failed: ${result.debugMessage}"
            )
        }
    }
}
