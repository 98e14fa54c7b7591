/*
 * Handles a click on a paywall view in one of three ways, chosen by the constructor's type: 0 goes
 * back through the activity's back dispatcher, 1 opens the configured link, and any other value
 * starts a subscription purchase. The purchase path reads the product details and selected offer
 * token from the activity. It copies the token and the first pricing phase's period and price into
 * the billing object's pending fields. It then builds the billing flow params and launches the
 * flow, passing any non-OK response to the billing object's onError.
 */
package azul.azul.ui.paywall

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams

class PaywallClickHandler(
    private val activity: PaywallActivity,
    private val type: Int // 0=back, 1=open link, else=purchase
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val a = activity
        when (type) {
            0 -> a.onBackPressedDispatcher.onBackPressed()
            1 -> {
                try {
                    // Any exception from building the intent or starting the activity, such as no
                    // app being able to open the link, is caught and dropped, so the click does
                    // nothing.
                    a.startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(a.preferenceManager.config()?.linkUrl())
                    ))
                } catch (e: Exception) {}
            }
            else -> {
                // If no product details have loaded, the purchase click does nothing.
                val details = a.productDetails ?: return
                val b = a.billing

                val token = a.selectedOfferToken
                b.pendingProductId = token

                // The offer is matched by token, and its first pricing phase supplies the period
                // and price; an unmatched token leaves both pending fields null.
                val phase = details.subscriptionOfferDetails
                    ?.firstOrNull { it.offerToken == token }
                    ?.pricingPhases?.pricingPhaseList?.firstOrNull()

                b.pendingTitle = phase?.billingPeriod
                b.pendingPrice = phase?.formattedPrice

                Log.d("BillingManager", "Selected plan offerToken=${b.pendingProductId} period=${b.pendingTitle} price=${b.pendingPrice}")

                val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)

                // With a null or blank token, the params carry only the product details.
                if (!token.isNullOrBlank()) {
                    paramsBuilder.setOfferToken(token)
                }

                val productDetailsParams = listOf(paramsBuilder.build())

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParams)
                    .build()

                Log.d("BillingManager", "Launching purchase product=${details.productId} offerToken=$token")

                val responseCode = b.billingClient.launchBillingFlow(b.activity, billingFlowParams)
                if (responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
                    b.onError("Launch flow failed: ${responseCode.debugMessage}")
                }
            }
        }
    }
}
