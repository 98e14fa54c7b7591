/*
 * Dispatches paywall events by kind, and the value's type must match the kind or the cast throws.
 * Kind 0 applies a picked PlanItem to the screen. Kind 1 posts loaded product details to the main
 * thread. Kind 2 turns an Entitlement into an encrypted activation request. Any other kind shows
 * an error dialog for a message String.
 */
package azul.azul.ui.paywall

import androidx.lifecycle.viewModelScope
import azul.R
import azul.base.encryptWithDeviceKey
import azul.base.getAndroidId
import azul.ui.login.ActivePlanLoader
import azul.ui.login.LoginLoadingErrorHandler
import app.billing.ActivatePlanReq
import com.android.billingclient.api.ProductDetails
import app.di.LazyProvider
import dialog.DialogHelper
import kotlinx.coroutines.launch

class PaywallCallback(
    val activity: PaywallActivity,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as PaywallActivity.PlanItem
                // The token is stored before the enable check below, which reads it back.
                activity.selectedOfferToken = it.offerToken
                activity.binding.subtitleText.text = it.formattedPrice
                // Both conditions must hold. A plan picked before the product details arrive
                // leaves the button disabled.
                activity.binding.actionButton.isEnabled =
                    activity.productDetails != null &&
                            !activity.selectedOfferToken.isNullOrBlank()
                // The footer follows the period: "P6M" gives the every-6-months text, and an
                // unknown period gives just "Cancel anytime".
                val footerRes = when (it.billingPeriod) {
                    "P1M" -> "Billed monthly • Cancel anytime"
                    "P6M" -> "Billed every 6 months • Cancel anytime"
                    "P1Y" -> "Billed yearly • Best value"
                    else -> "Cancel anytime"
                }
                activity.binding.footerText.text = footerRes
            }
            1 -> {
                val d = value as List<ProductDetails>
                // The update is posted with runOnUiThread, so views are touched on the main thread
                // whatever thread delivered the list.
                activity.runOnUiThread(PaywallPlansUpdater(activity, d))
            }
            2 -> {
                val e = value as Entitlement
                // A plan period maps to a plan code, for example "P1Y" gives "12m_1u". A null or
                // unlisted period falls back to "Premium".
                val period = when (e.planPeriod) {
                    "P1M" -> "1m_1u"
                    "P6M" -> "6m_1u"
                    "P1Y" -> "12m_1u"
                    else -> "Premium"
                }
                // This is null when no session or user is stored, and it is sent as null in that
                // case.
                val userId = activity.preferenceManager.getSession()?.user?.id?.toString()
                val body = ActivatePlanReq(
                    userId = userId,
                    plan = period,
                    purchaseToken = e.offerToken?.let { encryptWithDeviceKey(activity, it) },
                    deviceId = encryptWithDeviceKey(activity, getAndroidId(activity))
                )
                val vm = activity.loginViewModel
                // Loading is switched on before the request is launched in the view model's scope
                // with LoginLoadingErrorHandler in its context.
                vm.setLoading(true)
                vm.viewModelScope.launch(LoginLoadingErrorHandler(vm), block = ActivePlanLoader(vm, body))
            }
            else -> {
                // Kind 3, the billing manager's onError, lands here. It clears loading and shows
                // the message, and the dialog's OK button finishes the activity through
                // ActionCallback kind 1.
                val err = value as String
                activity.loginViewModel.setLoading(false)
                DialogHelper.show(
                    activity = activity,
                    title = activity.getString(R.string.operation_failed),
                    message = err,
                    positive = activity.getString(R.string.ok),
                    onDismiss = LazyProvider(28),
                    onPositive = ActionCallback(activity, 1)
                )
            }
        }
    }
}
