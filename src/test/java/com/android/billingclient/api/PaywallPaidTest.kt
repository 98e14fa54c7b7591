/*
 * Lists one subscription with a P1Y pricing phase in BillingClient.testProducts and logs in
 * through UiTest. It then opens PaywallActivity, taps its action button, and asserts that the
 * server recorded an activateplan call.
 */
package com.android.billingclient.api

import azul.azul.ui.UiTest
import azul.azul.ui.paywall.PaywallActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The one test that lists a product in the billing stand-in: a purchase reaches the server as activatePlan. */
@RunWith(RobolectricTestRunner::class)
class PaywallPaidTest {
    /**
     * testProducts is shared between tests, so it is emptied after this one.
     */
    @After fun clear() = BillingClient.testProducts.clear()

    @Test
    fun purchaseActivatesPlanOnServer() {
        val offer = ProductDetails.SubscriptionOfferDetails("offer-1y", listOf("best-value"), listOf(ProductDetails.PricingPhase("€20", "P1Y")))
        BillingClient.testProducts.add(ProductDetails("1", "subs", "Premium", listOf(offer)))
        val backend = UiTest.backend()
        try {
            UiTest.login("ann@example.com", null)
            val activity = Robolectric.buildActivity(PaywallActivity::class.java).setup().get()
            UiTest.idle(300)
            // After 300 ms of idling, the listed product must leave the action button enabled.
            assertTrue(activity.binding.actionButton.isEnabled)
            activity.binding.actionButton.performClick()
            UiTest.idle(2000)
            // The assertion message lists every recorded endpoint, so a failure shows what was
            // called instead.
            assertTrue(backend.calls().map { it.endpoint() }.toString(), backend.calls().any { it.endpoint().contains("activateplan") })
        } finally {
            // Stopped in finally, so a failed assertion still stops the server.
            backend.stop()
        }
    }
}
