/*
 * Empty generic class whose type parameter must extend b0.g_2.
 */
package azul.base;

public final class ScopedStateHolder<V extends b0.g_2> {
}
