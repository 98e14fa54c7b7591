/*
 * Runs an action chosen by kind when invoked. Kind 2 asks the billing client for the details of
 * the activity's subscription product, and every other kind finishes the activity. Kind 2 is used
 * as the billing-ready hook, and kinds 0 and 1 as dialog button actions.
 */
package azul.azul.ui.paywall

import android.util.Log
import com.android.billingclient.api.QueryProductDetailsParams

class ActionCallback(
    val activity: PaywallActivity,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                // The list holds only productId with type "subs", so the reply covers at most that
                // one subscription. It is routed through BillingCallbacks to PaywallCallback kind
                // 1, which expects a List<ProductDetails>.
                val billing = activity.billing
                val ids = listOf(activity.productId)
                val onDetails = PaywallCallback(activity, 1)
                val products = ids.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType("subs")
                        .build()
                }
                val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
                Log.d("BillingManager", "Querying products type=subs ids=$ids")
                billing.billingClient.queryProductDetailsAsync(params, BillingCallbacks(billing, onDetails))
            }
            3 -> {
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
