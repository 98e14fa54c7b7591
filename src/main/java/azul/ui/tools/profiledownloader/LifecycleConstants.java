/*
 * Holds one int constant, SCOPE_KEY, which is set to zero.
 */
package azul.ui.tools.profiledownloader;

public final class LifecycleConstants {
   public static final int SCOPE_KEY = 0;
}
