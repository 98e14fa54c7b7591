/*
 * Final class that declares no fields or methods and carries no state.
 */
package azul;

public final class Reserved {
}
