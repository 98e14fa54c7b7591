/*
 * Holds a single int constant, TIMEOUT, fixed at zero.
 */
package azul.ui.login;

public final class LoginConstants {
    public static final int TIMEOUT = 0;
}
