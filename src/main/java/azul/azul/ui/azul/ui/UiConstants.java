/*
 * Holds two empty nested classes, one abstract and one final.
 */
package azul.azul.ui.azul.ui;

public final class UiConstants {

    public static abstract class AbstractConstants {

    }

    public static final class EmptyConstants {

    }
}
