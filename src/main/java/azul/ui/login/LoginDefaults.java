/*
 * Holds a single int constant, DEFAULT_SESSION_TIMEOUT, fixed at zero.
 */
package azul.ui.login;

public final class LoginDefaults {
   public static final int DEFAULT_SESSION_TIMEOUT = 0;
}
