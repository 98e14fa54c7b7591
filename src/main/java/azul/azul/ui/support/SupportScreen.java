/*
 * Declares an empty final class with no fields or methods.
 */
package azul.azul.ui.support;

public final class SupportScreen {
}
