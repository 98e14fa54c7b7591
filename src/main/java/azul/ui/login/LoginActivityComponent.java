/*
 * Declares the injection entry point that takes a LoginActivity instance.
 */
package azul.ui.login;

public interface LoginActivityComponent {
  void injectActivity(LoginActivity activity);
}
