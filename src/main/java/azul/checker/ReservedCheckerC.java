/*
 * Declares a final class with an empty body.
 */
package azul.checker;

public final class ReservedCheckerC {
}
