/*
 * Holds a single int constant, DEFAULT_VALUE, fixed at zero.
 */
package azul.azul.ui.azul.ui;

public final class DimensionConstants {
    public static final int DEFAULT_VALUE = 0;
}
