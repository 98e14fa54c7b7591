/*
 * Provider whose get always throws a NullPointerException instead of returning a value.
 */
package azul.storage.database;

public final class ServerTableProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
