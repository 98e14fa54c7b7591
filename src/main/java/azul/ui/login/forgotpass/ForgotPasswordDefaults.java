/*
 * Holds a single int constant, DEFAULT_SESSION_TIMEOUT, fixed at zero.
 */
package azul.ui.login.forgotpass;

public final class ForgotPasswordDefaults {
   public static final int DEFAULT_SESSION_TIMEOUT = 0;
}
