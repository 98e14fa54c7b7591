/*
 * Holds one int constant, SCOPE_ID, which is set to zero.
 */
package azul.ui.tools.profiledownloader;

public final class ScopeConstants {
   public static final int SCOPE_ID = 0;
}
