/*
 * Empty generic class whose type parameter is bounded by b0.g_2.
 */
package azul.base;

public final class SharedStateHolder<V extends b0.g_2> {
}
