/*
 * Owns the billing client for the paywall and receives its purchase updates. The client is built
 * with this object as its purchases listener, with pending purchases enabled. Completed purchases
 * of product "1" are acknowledged if needed and then handed to a PurchaseAction. Failures other
 * than a user cancel go to onError, which shows a dialog.
 */
package azul.azul.ui.paywall

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import navigation.PurchaseAction

class BillingManager(
    val activity: PaywallActivity,
    val onPurchased: PaywallCallback,
    val onError: PaywallCallback
) : PurchasesUpdatedListener {

    /**
     * Built eagerly, so the client exists as soon as the manager does. It still needs
     * startConnection, which PaywallActivity.setupViews calls, before it can be used.
     */
    val billingClient: BillingClient =
        BillingClient.newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .enablePrepaidPlans()
                    .build()
            ).build()

    var pendingProductId: String? = null
    var pendingTitle: String? = null
    var pendingPrice: String? = null

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {

        Log.d("BillingManager", "onPurchasesUpdated code=${result.responseCode}")
        when (result.responseCode) {

            BillingClient.BillingResponseCode.OK -> {
                // A null purchase list on OK is treated as empty, so nothing is handled.
                val list = purchases ?: emptyList()
                // Iterates over a copy, so the loop does not depend on the list object the library
                // passed in.
                val safe = ArrayList(list)
                for (p in safe) {
                    Log.d("BillingManager", "Handling purchase products=${p.products} state=${p.purchaseState} ack=${p.isAcknowledged}")
                    // Pending or unspecified purchases are skipped. Only PURCHASED ones are
                    // acknowledged or acted on.
                    if (p.purchaseState != Purchase.PurchaseState.PURCHASED) continue
                    // The literal "1" must match PaywallActivity.productId. Purchases of any other
                    // product are ignored.
                    if (p.products.contains("1")) {
                        val done = PurchaseAction(this, 14)
                        // An already acknowledged purchase runs the action at once. Otherwise the
                        // action waits for a successful acknowledge reply in BillingCallbacks.
                        if (!p.isAcknowledged) {
                            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(p.purchaseToken).build()
                            billingClient.acknowledgePurchase(params, BillingCallbacks(this, done))
                        } else done()
                    }
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // User canceled; nothing to do
            }

            else -> {
                // Any code other than OK and USER_CANCELED ends up in the error dialog with the
                // library's debug message.
                onError("Purchase failed: ${result.debugMessage}")
            }
        }
    }
}
