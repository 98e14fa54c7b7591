/*
 * Holds one compile-time int constant, zero, which Java copies into reading code.
 */
package azul.ui.homei;

public final class ZeroIntHolder {
    public static final int defaultValue = 0;
}
