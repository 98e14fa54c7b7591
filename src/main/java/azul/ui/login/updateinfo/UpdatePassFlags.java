/*
 * Holds one int constant, DEFAULT_CODE, which is fixed at zero.
 */
package azul.ui.login.updateinfo;

public final class UpdatePassFlags {
    public static final int DEFAULT_CODE = 0;
}
