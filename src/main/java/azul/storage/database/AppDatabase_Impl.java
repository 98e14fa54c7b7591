/*
 * Concrete Room database. It supplies the open delegate, creates a single ServerDaoImpl lazily,
 * and tracks only the servers table. It declares no auto-migrations and no type converters.
 */
package azul.storage.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile ServerDaoImpl serverDaoInstance;

    @Override // azul.storage.database.AppDatabase
    public final ServerDao serverDao() {
        ServerDaoImpl serverDaoImpl;
        // The fast path reads the volatile field without locking. The second check inside
        // synchronized stops two threads from each creating a DAO, so every caller gets the same
        // instance.
        if (this.serverDaoInstance != null) {
            return this.serverDaoInstance;
        }
        synchronized (this) {
            if (this.serverDaoInstance == null) {
                this.serverDaoInstance = new ServerDaoImpl(this);
            }
            serverDaoImpl = this.serverDaoInstance;
        }
        return serverDaoImpl;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Empties only the servers table; false is Room's foreign-key flag, and this schema
        // declares no foreign keys.
        performClear(false, "servers");
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        // Shadow-table and view maps are empty, so change notices cover the servers table alone.
        return new InvalidationTracker(this, new HashMap(0), hashMap, "servers");
    }

    @Override // androidx.room.RoomDatabase
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    // The open delegate is a class of its own, so it reaches the protected tracker set-up here.
    final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        // A new empty list each call: no automatic migration steps exist.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // ServerDao maps to an empty list, so its implementation needs no type converters.
        hashMap.put(ServerDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }
}
