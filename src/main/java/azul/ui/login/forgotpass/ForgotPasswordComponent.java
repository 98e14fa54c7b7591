/*
 * Declares the injection entry point that takes a ForgotPasswordFragment instance.
 */
package azul.ui.login.forgotpass;

public interface ForgotPasswordComponent {
  void injectFragment(ForgotPasswordFragment fragment);
}
