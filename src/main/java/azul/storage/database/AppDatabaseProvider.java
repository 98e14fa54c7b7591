package azul.storage.database;

/**
 * get() always throws, so no AppDatabase is produced through this provider.
 */
public final class AppDatabaseProvider implements D7.c_2 {
    @Override // D7.c_2
    public final Object get() {
        throw null;
    }
}
