/*
 * Room database implementation backed by one KeyValuePair table, which holds text keys with an
 * integer type tag and a blob value. Room uses the delegate from createOpenDelegate to create,
 * drop, migrate and validate the schema when the file opens. keyValuePairDao lazily builds one DAO
 * bound to this database and shares it across threads. No auto-migrations or spec classes are
 * declared, and invalidation tracking covers only that table.
 */
package io.nekohasekai.sagernet.database.preference;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PublicDatabase_Impl extends PublicDatabase {

    /**
     * Volatile so that the unlocked fast path in keyValuePairDao sees a fully built DAO.
     */
    private volatile KeyValuePair.Dao _keyValuePair;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        performClear(false, "KeyValuePair");
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so there are no shadow tables or views and the tracker watches only
        // KeyValuePair.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "KeyValuePair");
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Reports which converter classes the generated DAO needs, keyed by its DAO interface.
        hashMap.put(KeyValuePair.Dao.class, KeyValuePair_Dao_PublicDatabase_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // io.nekohasekai.sagernet.database.preference.PublicDatabase
    public KeyValuePair.Dao keyValuePairDao() {
        KeyValuePair.Dao extracted;
        // Double-checked locking: the recheck inside synchronized stops two racing threads from
        // each creating a DAO, so every caller gets the same instance.
        if (this._keyValuePair != null) {
            return this._keyValuePair;
        }
        synchronized (this) {
            if (this._keyValuePair != null) {
                extracted = this._keyValuePair;
            } else {
                this._keyValuePair = new KeyValuePair_Dao_PublicDatabase_Impl(this);
                extracted = this._keyValuePair;
            }
            return extracted;
        }
    }

    @Override // androidx.room.RoomDatabase
    public RoomOpenDelegate createOpenDelegate() {
        // Schema version 1; the first hash is the same string that createAllTables writes into
        // room_master_table.
        return new RoomOpenDelegate(1, "f1aab1fb633378621635c344dbc8ac7b", "a783368c5c4695eae7b2598a57d92ac9") {
            @Override
            public void createAllTables(SQLiteConnection db) {
                // key is the primary key, so a second row with the same key conflicts, and none of
                // the three columns accepts null.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `KeyValuePair` (`key` TEXT NOT NULL, `valueType` INTEGER NOT NULL, `value` BLOB NOT NULL, PRIMARY KEY(`key`))");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps a single identity row even if this
                // runs again.
                SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1aab1fb633378621635c344dbc8ac7b')");
            }

            @Override
            public void dropAllTables(SQLiteConnection db) {
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `KeyValuePair`");
            }

            @Override
            public void onCreate(SQLiteConnection db) {
            }

            @Override
            public void onOpen(SQLiteConnection db) {
                // Must run on every open so that table-change notifications work for this
                // connection.
                PublicDatabase_Impl.this.internalInitInvalidationTracker(db);
            }

            @Override
            public void onPostMigrate(SQLiteConnection db) {
            }

            @Override
            public void onPreMigrate(SQLiteConnection db) {
                // Clears Room's full-text-search sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public ValidationResult onValidateSchema(SQLiteConnection db) {
                HashMap map = new HashMap(3);
                // Only key has primary-key position 1; the other columns use 0 and none has a
                // default value.
                map.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                map.put("valueType", new TableInfo.Column("valueType", "INTEGER", true, 0, null, 1));
                map.put("value", new TableInfo.Column("value", "BLOB", true, 0, null, 1));
                // Expects no foreign keys and no indices, so an extra index on the real table
                // makes the comparison fail.
                TableInfo tableInfo = new TableInfo("KeyValuePair", map, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(db, "KeyValuePair");
                // On mismatch the result carries both schema descriptions so that the failure
                // shows exactly what differs.
                if (!tableInfo.equals(read)) {
                    return new ValidationResult(false, "KeyValuePair(io.nekohasekai.sagernet.database.preference.KeyValuePair).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new ValidationResult(true, null);
            }
        };
    }
}
