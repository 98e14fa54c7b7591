/*
 * Final class with no members; it holds no state or behaviour.
 */
package azul;

public final class Placeholder {
}
