/*
 * Empty final class that declares no fields or methods.
 */
package azul.checker;

public final class ReservedCheckerB {
}
