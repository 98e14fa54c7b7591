/*
 * Declares no fields or methods; it exists only as an empty final class.
 */
package azul.ui.homei;

public final class HomeConstants {
}
