package io.nekohasekai.sagernet.database.preference;

import P0.a_2;
import P0.b_2;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PublicDatabase_Impl extends PublicDatabase {

    /**
     * volatile so that the unlocked read in keyValuePairDao sees a fully constructed DAO.
     */
    private volatile KeyValuePair.Dao _keyValuePair;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        performClear(false, "KeyValuePair");
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The maps are empty, so the tracker watches only the KeyValuePair table, with no shadow
        // tables or views.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "KeyValuePair");
    }

    @Override // androidx.room.RoomDatabase
    public List<b_2> getAutoMigrations(Map<Class<? extends a_2>, a_2> map) {
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends a_2>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Lists the converters the DAO needs so Room can check that they were supplied.
        hashMap.put(KeyValuePair.Dao.class, KeyValuePair_Dao_PublicDatabase_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // io.nekohasekai.sagernet.database.preference.PublicDatabase
    public KeyValuePair.Dao keyValuePairDao() {
        KeyValuePair.Dao extracted;
        if (this._keyValuePair != null) {
            return this._keyValuePair;
        }
        // Checked again under the lock so that two racing threads still create only one DAO.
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
        // The first hash must equal the identity_hash that createAllTables inserts. A schema
        // change must update both hashes together with the version.
        return new RoomOpenDelegate(1, "f1aab1fb633378621635c344dbc8ac7b", "a76c5352c8b3ea5c51cef6366f90d481") {
            @Override
            public void createAllTables(V0.a_2 d) {
                sa.b_2.k("CREATE TABLE IF NOT EXISTS `KeyValuePair` (`key` TEXT NOT NULL, `valueType` INTEGER NOT NULL, `value` BLOB NOT NULL, PRIMARY KEY(`key`))", d);
                sa.b_2.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", d);
                // The fixed id combined with OR REPLACE keeps room_master_table at a single row.
                sa.b_2.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1aab1fb633378621635c344dbc8ac7b')", d);
            }

            @Override
            public void dropAllTables(V0.a_2 db) {
                sa.b_2.k("DROP TABLE IF EXISTS `KeyValuePair`", db);
            }

            @Override
            public void onCreate(V0.a_2 db) {
            }

            @Override
            public void onOpen(V0.a_2 db) {
                PublicDatabase_Impl.this.internalInitInvalidationTracker(db);
            }

            @Override
            public void onPostMigrate(V0.a_2 db) {
            }

            @Override
            public void onPreMigrate(V0.a_2 db) {
                S5.b_2.B(db);
            }

            @Override
            public ValidationResult onValidateSchema(V0.a_2 db) {
                // This expected layout must mirror the CREATE TABLE statement column for column.
                // Any difference returns an invalid result that carries both layouts.
                HashMap map = new HashMap(3);
                map.put("key", new R0.j_2(1, "key", "TEXT", null, true, 1));
                map.put("valueType", new R0.j_2(0, "valueType", "INTEGER", null, true, 1));
                map.put("value", new R0.j_2(0, "value", "BLOB", null, true, 1));
                R0.m_2 tableInfo = new R0.m_2("KeyValuePair", map, new HashSet(0), new HashSet(0));
                R0.m_2 read = d_2.y("KeyValuePair", db);
                if (!tableInfo.equals(read)) {
                    return new ValidationResult(false, "KeyValuePair(io.nekohasekai.sagernet.database.preference.KeyValuePair).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new ValidationResult(true, null);
            }
        };
    }
}
