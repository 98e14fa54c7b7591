package io.nekohasekai.sagernet.database;

import androidx.sqlite.SQLiteConnection;

/**
 * The static statement bodies of the proxy-group DAO that DispatchFunction (kinds 17 to 20) names. This
 * app builds no proxy-group table and no code constructs those kinds.
 */
public final class ProxyGroup_Dao_Impl {
    public static Object f(SQLiteConnection connection) {
        throw new UnsupportedOperationException("proxy group query f: not known in this app");
    }

    public static Object b(SQLiteConnection connection) {
        throw new UnsupportedOperationException("proxy group query b: not known in this app");
    }

    public static Object k(SQLiteConnection connection) {
        throw new UnsupportedOperationException("proxy group query k: not known in this app");
    }

    public static Object d(SQLiteConnection connection) {
        throw new UnsupportedOperationException("proxy group query d: not known in this app");
    }
}
