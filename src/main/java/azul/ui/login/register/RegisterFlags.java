/*
 * Holds one int constant, DEFAULT_CODE, which is fixed at zero.
 */
package azul.ui.login.register;

public final class RegisterFlags {
    public static final int DEFAULT_CODE = 0;
}
