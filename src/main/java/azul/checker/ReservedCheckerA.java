/*
 * Declares an empty final class with no members.
 */
package azul.checker;

public final class ReservedCheckerA {
}
