/*
 * Fills the paywall's plan list from the loaded subscription products and runs as a Runnable. It
 * clears loading and keeps only the first product as the activity's productDetails. It turns each
 * offer into a PlanItem built from the offer's first pricing phase, sorts the items with
 * PlanPeriodComparator, and replaces the adapter's list. It then preselects a default plan, stores
 * its token on the activity, and enables the action button only when both a product and a token
 * are present.
 */
package azul.azul.ui.paywall

import azul.R
import android.util.Log
import com.android.billingclient.api.ProductDetails

class PaywallPlansUpdater(
    private val activity: PaywallActivity,
    private val plans: List<ProductDetails>
) : Runnable {

    override fun run() {
        val a = activity
        a.viewModel.setLoading(false)

        // An empty plans list leaves productDetails null, which keeps the action button disabled.
        val selectedProduct = plans.firstOrNull()
        a.productDetails = selectedProduct

        val offers = selectedProduct?.subscriptionOfferDetails.orEmpty()

        // mapNotNull drops offers whose pricing phase list is empty.
        val items = offers.mapNotNull { offer ->
            val firstPhase = offer.pricingPhases.pricingPhaseList.firstOrNull()
            firstPhase?.let { phase ->
                val iso = phase.billingPeriod
                // The ISO 8601 periods P1M, P6M and P1Y get localized titles and descriptions; any
                // other period shows its raw code as the title with an empty subtitle.
                val period = when (iso) {
                    "P1M" -> a.getString(R.string.period_monthly)
                    "P6M" -> a.getString(R.string.period_6_months)
                    "P1Y" -> a.getString(R.string.period_yearly)
                    else -> iso
                }
                val desc = when (iso) {
                    "P1M" -> a.getString(R.string.plan_desc_monthly)
                    "P6M" -> a.getString(R.string.plan_desc_half_year)
                    "P1Y" -> a.getString(R.string.plan_desc_yearly)
                    else -> ""
                }
                // An offer counts as best when it is tagged best-value or is yearly, so more than
                // one item can be marked best.
                PaywallActivity.PlanItem(
                    billingPeriod = iso,
                    title = period,
                    subtitle = desc,
                    formattedPrice = phase.formattedPrice,
                    offerToken = offer.offerToken,
                    isBest = offer.offerTags?.contains("best-value") == true || iso == "P1Y"
                )
            }
        }.sortedWith(PlanPeriodComparator<PaywallActivity.PlanItem>())

        val adapter = a.plansAdapter
        adapter.currentList.clear()
        adapter.currentList.addAll(items)
        adapter.notifyDataSetChanged()
        Log.d("Paywall", "submit size=${adapter.currentList.size}")

        // The default is the first best item in sorted order, otherwise the first item; for
        // example, with untagged P1M and P1Y offers, the P1Y item is picked wherever it sorts.
        val defaultItem = items.firstOrNull { it.isBest } ?: items.firstOrNull()
        val b = a.binding
        if (defaultItem != null) {
            adapter.selectedToken = defaultItem.offerToken
            adapter.notifyDataSetChanged()

            // The item passed to onPlanClick is looked up by token in the adapter's list.
            adapter.currentList.firstOrNull { it.offerToken == defaultItem.offerToken }
                ?.let { adapter.onPlanClick(it) }
            a.selectedOfferToken = defaultItem.offerToken

            b.subtitleText.text = defaultItem.formattedPrice
        } else {
            b.subtitleText.text = a.getString(R.string.plans_empty)
        }

        // The click handler's purchase path needs both of these: the product details and a
        // non-blank selected token.
        b.actionButton.isEnabled = a.productDetails != null && !a.selectedOfferToken.isNullOrBlank()
    }
}
