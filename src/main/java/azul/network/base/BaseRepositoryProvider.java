/*
 * Provider whose get always throws, because throw null raises a NullPointerException.
 */
package azul.network.base;

public final class BaseRepositoryProvider implements D7.c_2 {

    @Override
    public final Object get() {
        throw null;
    }

}
