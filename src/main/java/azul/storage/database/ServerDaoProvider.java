package azul.storage.database;

/**
 * get() always throws, so this provider never yields a ServerDao.
 */
public final class ServerDaoProvider implements D7.c_2 {
    @Override // D7.c_2
    public final Object get() {
        throw null;
    }
}
