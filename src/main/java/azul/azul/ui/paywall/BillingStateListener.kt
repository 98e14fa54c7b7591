/*
 * Reacts to the billing client's connection result. A successful setup runs onReady, which
 * PaywallActivity wires to the product query. A failed setup goes to the manager's error dialog.
 */
package azul.azul.ui.paywall

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingStateListener(
    val manager: BillingManager,
    val onReady: ActionCallback
) : BillingClientStateListener {

    override fun onBillingSetupFinished(result: BillingResult) {

        if (
            result.responseCode == BillingClient.BillingResponseCode.OK
        ) {

            Log.d(
                "BillingManager",
                "Billing setup finished: OK"
            )

            onReady()

        } else {

            manager.onError(
                "Billing setup failed: ${result.debugMessage}"
            )
        }
    }

    /**
     * Only logs the disconnect. This listener does not call startConnection again.
     */
    override fun onBillingServiceDisconnected() {

        Log.w(
            "BillingManager",
            "Billing service disconnected"
        )
    }
}
