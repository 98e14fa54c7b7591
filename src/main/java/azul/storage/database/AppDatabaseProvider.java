/*
 * Provider whose get always throws a NullPointerException instead of returning a value.
 */
package azul.storage.database;

public final class AppDatabaseProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
