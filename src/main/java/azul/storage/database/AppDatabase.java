package azul.storage.database;

import androidx.room.K;

/**
 * Room database whose only DAO is for the servers table. AppDatabase_Impl implements it.
 */
public abstract class AppDatabase extends K {
    public abstract ServerDao serverDao();
}
