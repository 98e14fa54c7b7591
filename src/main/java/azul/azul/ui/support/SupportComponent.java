/*
 * Declares the injection entry point that the support context listener calls.
 */
package azul.azul.ui.support;

public interface SupportComponent {
    void injectSupportActivity(SupportActivity activity);
}
