/*
 * Inserts KeyValuePair rows on a connection the caller supplies, by the same REPLACE path as
 * PublicDatabase's static bodies. The DAO object contributes only its insert adapter, so these
 * bodies open no connection or transaction of their own.
 */
package io.nekohasekai.sagernet.database.preference;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;

/**
 * The KeyValuePair DAO of a temporary database that this app never builds; only the static bodies that
 * NavActionDispatcher (kinds 12, 13) and DispatchFunction (kinds 27, 28) name.
 */
public final class KeyValuePair_Dao_TempDatabase_Impl {
    /**
     * Each DAO instance owns its adapter, and both static inserts reach it through the dao
     * argument.
     */
    final KeyValuePairInsertAdapter insertAdapter = new KeyValuePairInsertAdapter();

    public static Object put(KeyValuePair_Dao_TempDatabase_Impl dao, KeyValuePair value, SQLiteConnection connection) {
        // Returns the new row id boxed as an Object.
        return dao.insertAdapter.insertAndReturnId(connection, value);
    }

    @SuppressWarnings("unchecked")
    public static Object putAll(KeyValuePair_Dao_TempDatabase_Impl dao, List<?> values, SQLiteConnection connection) {
        // A key repeated in the list leaves the last value, since each insert replaces the
        // previous row.
        dao.insertAdapter.insert(connection, (List<KeyValuePair>) values);
        return Unit.INSTANCE;
    }

    public static Object f(SQLiteConnection connection) {
        throw new UnsupportedOperationException("temporary KeyValuePair query f: not known in this app");
    }

    public static Object b(SQLiteConnection connection) {
        throw new UnsupportedOperationException("temporary KeyValuePair query b: not known in this app");
    }
}
