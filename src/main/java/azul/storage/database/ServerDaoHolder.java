/*
 * Wraps the one ServerDao given at construction in a final field.
 */
package azul.storage.database;

public final class ServerDaoHolder {
    public final ServerDao serverDao;

    public ServerDaoHolder(ServerDao serverDao) {
        this.serverDao = serverDao;
    }
}
