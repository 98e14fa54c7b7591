/*
 * Holds one int constant, DEFAULT_CODE, which is fixed at zero.
 */
package azul.ui.login.register;

public final class RegisterCodes {
      public static final int DEFAULT_CODE = 0;
}
