/*
 * Reads and writes the KeyValuePair table through Room's blocking helpers. get runs one keyed
 * query on a read-only connection. put runs the shared insert adapter inside a write transaction.
 * The static put and putAll reuse the same adapter on a connection their caller already holds.
 * DataStore's settings come through get.
 */
package io.nekohasekai.sagernet.database.preference;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/** KeyValuePair.Dao of PublicDatabase, in the form Room 2.7 generates for blocking DAO methods. */
public final class KeyValuePair_Dao_PublicDatabase_Impl implements KeyValuePair.Dao {
    private final RoomDatabase database;
    final KeyValuePairInsertAdapter insertAdapter = new KeyValuePairInsertAdapter();

    public KeyValuePair_Dao_PublicDatabase_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public KeyValuePair get(String key) {
        // The flags ask for a read-only connection and no transaction.
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM `KeyValuePair` WHERE `key` = ?");
            try {
                statement.bindText(1, key);
                // No row for the key gives null, so DataStore falls back to its defaults: 0 for
                // logLevel and logBufSize, "vpn" for serviceMode.
                if (!statement.step()) return null;
                KeyValuePair pair = new KeyValuePair();
                // Columns are looked up by name because SELECT * fixes no order; a missing column
                // throws instead of reading the wrong one.
                pair.key = statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key"));
                pair.valueType = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "valueType"));
                pair.value = statement.getBlob(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "value"));
                return pair;
            } finally {
                // Closes the statement on both return paths and when a read throws.
                statement.close();
            }
        });
    }

    @Override
    public long put(KeyValuePair value) {
        // Runs on a writable connection inside a transaction and returns the row id that the
        // insert gave.
        return DBUtil.performBlocking(database, false, true, connection -> insertAdapter.insertAndReturnId(connection, value));
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Insert bodies that app/navigation/NavActionDispatcher.kt (kinds 10, 11) runs on a connection.
    public static Object put(KeyValuePair_Dao_PublicDatabase_Impl dao, KeyValuePair value, SQLiteConnection connection) {
        // Uses the caller's connection as is, with no transaction of its own.
        return dao.insertAdapter.insertAndReturnId(connection, value);
    }

    @SuppressWarnings("unchecked")
    public static Object putAll(KeyValuePair_Dao_PublicDatabase_Impl dao, List<?> values, SQLiteConnection connection) {
        // Inserts the rows in list order through the same REPLACE statement, so a later duplicate
        // key wins.
        dao.insertAdapter.insert(connection, (List<KeyValuePair>) values);
        // Returns Unit because these bodies must hand back an Object.
        return Unit.INSTANCE;
    }

    // Statement bodies that DispatchFunction (kinds 25, 26) names; their queries are not in this tree and
    // no code constructs those kinds.
    public static Object c(SQLiteConnection connection) {
        throw new UnsupportedOperationException("KeyValuePair query c: not known in this app");
    }

    public static Object d(SQLiteConnection connection) {
        throw new UnsupportedOperationException("KeyValuePair query d: not known in this app");
    }
}
