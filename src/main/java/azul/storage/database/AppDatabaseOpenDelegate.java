/*
 * Room open delegate for the servers table. It creates and drops the schema, starts change
 * tracking on each open, and clears FTS sync triggers before migrating. It also checks that the
 * table on disk has exactly the 36 columns the app expects. The owning AppDatabase_Impl is kept so
 * onOpen can reach its tracker set-up. The first hash passed to the constructor is the same one
 * createAllTables writes into room_master_table, which is how Room tells whether the stored schema
 * changed.
 */
package azul.storage.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Used only by onOpen in this class.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        // Schema version plus two schema hashes for Room; the first must equal the identity_hash
        // literal inserted in createAllTables.
        super(7000926, "24e6431bc1d5b46aa49ddbf9e92d1d88", "52bc771a0aa89b6bf9bc9db6dc77cb34");
        this.database = appDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(SQLiteConnection connection) {
        // IF NOT EXISTS makes a rerun on an existing file harmless. id is the only key, and
        // AUTOINCREMENT assigns it when an insert binds NULL. tx and rx are the only NOT NULL
        // columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `servers` (`isp` TEXT, `jkdfidiodooo` TEXT, `flag` TEXT, `type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` INTEGER, `ip` TEXT, `name` TEXT, `ordering` INTEGER, `subName` TEXT, `status` INTEGER, `irancell` INTEGER, `mokhaberat` INTEGER, `hamrahaval` INTEGER, `rightel` INTEGER, `allIsp` INTEGER, `isPremiumServer` INTEGER, `isPremiumServerV` INTEGER, `timeOut` INTEGER, `ping_time` INTEGER, `jhvxjchvb` INTEGER, `dfkvjdfkj` INTEGER, `serverPub` TEXT, `iv` TEXT, `tag` TEXT, `ciphertext` TEXT, `useOld` INTEGER, `useAad` INTEGER, `encryptionType` INTEGER, `connected` INTEGER, `selected` INTEGER, `isPremium` INTEGER, `isExpanded` INTEGER, `privBytes` BLOB, `tx` INTEGER NOT NULL, `rx` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one identity row however often this
        // runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24e6431bc1d5b46aa49ddbf9e92d1d88')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        // Only servers is dropped; room_master_table stays, and createAllTables later overwrites
        // its row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `servers`");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        // Each opened connection is handed to the owner's tracker set-up, so observers of servers
        // receive change notices.
        this.database.initInvalidationTracker(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        // Room's FTS sync triggers are removed before any migration step runs.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Initial capacity 36 equals the number of columns put below.
        HashMap hashMap = new HashMap(36);
        // Column arguments are name, declared type, not-null flag, primary-key position (0 when
        // outside the key), default value and a created-from marker. Name, type and flags must
        // agree with createAllTables, or validation fails.
        hashMap.put("isp", new TableInfo.Column("isp", "TEXT", false, 0, null, 1));
        hashMap.put("jkdfidiodooo", new TableInfo.Column("jkdfidiodooo", "TEXT", false, 0, null, 1));
        hashMap.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        // id is the single key column at position 1, and it is nullable, as in the CREATE
        // statement.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        hashMap.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, 1));
        hashMap.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap.put("ordering", new TableInfo.Column("ordering", "INTEGER", false, 0, null, 1));
        hashMap.put("subName", new TableInfo.Column("subName", "TEXT", false, 0, null, 1));
        hashMap.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        hashMap.put("irancell", new TableInfo.Column("irancell", "INTEGER", false, 0, null, 1));
        hashMap.put("mokhaberat", new TableInfo.Column("mokhaberat", "INTEGER", false, 0, null, 1));
        hashMap.put("hamrahaval", new TableInfo.Column("hamrahaval", "INTEGER", false, 0, null, 1));
        hashMap.put("rightel", new TableInfo.Column("rightel", "INTEGER", false, 0, null, 1));
        hashMap.put("allIsp", new TableInfo.Column("allIsp", "INTEGER", false, 0, null, 1));
        hashMap.put("isPremiumServer", new TableInfo.Column("isPremiumServer", "INTEGER", false, 0, null, 1));
        hashMap.put("isPremiumServerV", new TableInfo.Column("isPremiumServerV", "INTEGER", false, 0, null, 1));
        hashMap.put("timeOut", new TableInfo.Column("timeOut", "INTEGER", false, 0, null, 1));
        hashMap.put("ping_time", new TableInfo.Column("ping_time", "INTEGER", false, 0, null, 1));
        hashMap.put("jhvxjchvb", new TableInfo.Column("jhvxjchvb", "INTEGER", false, 0, null, 1));
        hashMap.put("dfkvjdfkj", new TableInfo.Column("dfkvjdfkj", "INTEGER", false, 0, null, 1));
        hashMap.put("serverPub", new TableInfo.Column("serverPub", "TEXT", false, 0, null, 1));
        hashMap.put("iv", new TableInfo.Column("iv", "TEXT", false, 0, null, 1));
        hashMap.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        hashMap.put("ciphertext", new TableInfo.Column("ciphertext", "TEXT", false, 0, null, 1));
        hashMap.put("useOld", new TableInfo.Column("useOld", "INTEGER", false, 0, null, 1));
        hashMap.put("useAad", new TableInfo.Column("useAad", "INTEGER", false, 0, null, 1));
        hashMap.put("encryptionType", new TableInfo.Column("encryptionType", "INTEGER", false, 0, null, 1));
        hashMap.put("connected", new TableInfo.Column("connected", "INTEGER", false, 0, null, 1));
        hashMap.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, 1));
        hashMap.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", false, 0, null, 1));
        hashMap.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", false, 0, null, 1));
        hashMap.put("privBytes", new TableInfo.Column("privBytes", "BLOB", false, 0, null, 1));
        // tx and rx are the two not-null columns, matching their NOT NULL in createAllTables.
        hashMap.put("tx", new TableInfo.Column("tx", "INTEGER", true, 0, null, 1));
        hashMap.put("rx", new TableInfo.Column("rx", "INTEGER", true, 0, null, 1));
        // Foreign-key and index sets are empty, so a foreign key or index present on the disk
        // table makes the comparison fail.
        TableInfo expected = new TableInfo("servers", hashMap, new HashSet(0), new HashSet(0));
        // Reads the live column, key and index description of servers from the connection.
        TableInfo found = TableInfo.read(connection, "servers");
        if (!expected.equals(found)) {
            // The message names the entity class and prints both descriptions, so a mismatch shows
            // which column differs; false marks the schema check as failed.
            return new ValidationResult(false, "servers(azul.network.models.config.V2ray).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        // A passing check carries no message.
        return new ValidationResult(true, null);
    }
}
