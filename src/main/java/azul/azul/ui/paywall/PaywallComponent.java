/*
 * Declares the injection entry point that the paywall context listener calls.
 */
package azul.azul.ui.paywall;

public interface PaywallComponent {
    void injectPaywallActivity(PaywallActivity activity);
}
