/*
 * Final class with an empty body and no fields.
 */
package azul.checker;

public final class ReservedCheckerE {
}
