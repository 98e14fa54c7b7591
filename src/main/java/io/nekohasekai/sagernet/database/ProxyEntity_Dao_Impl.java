package io.nekohasekai.sagernet.database;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;

/**
 * The static statement bodies of the proxy-profile DAO that DispatchFunction (kinds 13 to 16) and
 * NavActionDispatcher (kinds 8, 9) name. This app builds no proxy-profile database and no code constructs
 * those kinds.
 */
public final class ProxyEntity_Dao_Impl {
    // Runs the caller's statement with one bound id per placeholder, as Room does for `IN (:ids)`.
    public static Object runForIds(String sql, long[] ids, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            for (int i = 0; i < ids.length; i++) statement.bindLong(i + 1, ids[i]);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    public static Object runForList(String sql, List<?> ids, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            for (int i = 0; i < ids.size(); i++) statement.bindLong(i + 1, ((Number) ids.get(i)).longValue());
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    public static Object e(SQLiteConnection connection) {
        throw new UnsupportedOperationException("proxy profile query e: not known in this app");
    }

    public static Object g(SQLiteConnection connection) {
        throw new UnsupportedOperationException("proxy profile query g: not known in this app");
    }

    public static Object f(SQLiteConnection connection) {
        throw new UnsupportedOperationException("proxy profile query f: not known in this app");
    }

    public static Object d(SQLiteConnection connection) {
        throw new UnsupportedOperationException("proxy profile query d: not known in this app");
    }
}
