package azul.storage.database;

import androidx.room.Q_2;
import androidx.room.m_2;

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
        // The fast path skips the lock once the DAO exists. The locked recheck keeps a second
        // ServerDaoImpl from being built.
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

    @Override // androidx.room.K
    public final void clearAllTables() {
        // Clears only the servers table, the sole table in this schema.
        performClear(false, "servers");
    }

    @Override // androidx.room.K
    public final m_2 createInvalidationTracker() {
        // No shadow tables or views. "servers" is the only table whose changes are tracked.
        HashMap hashMap = new HashMap(0);
        return new m_2(this, new HashMap(0), hashMap, "servers");
    }

    @Override // androidx.room.K
    public final Q_2 createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override // androidx.room.K
    public final List getAutoMigrations(Map map) {
        // No auto-migrations are declared. Each call returns a new empty list.
        return new ArrayList();
    }

    @Override // androidx.room.K
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.K
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // ServerDao needs no type converters, so it maps to an empty list.
        hashMap.put(ServerDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }
}
