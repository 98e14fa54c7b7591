/*
 * Declares an empty final class with no fields or methods.
 */
package azul.azul.ui.homei;

public final class HomeScreen {
}
