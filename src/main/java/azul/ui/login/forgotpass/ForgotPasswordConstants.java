/*
 * Holds a single int constant, SESSION_TIMEOUT, fixed at zero.
 */
package azul.ui.login.forgotpass;

public final class ForgotPasswordConstants {
    public static final int SESSION_TIMEOUT = 0;
}
