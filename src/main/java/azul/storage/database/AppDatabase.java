/*
 * Room database whose only DAO accessor returns a ServerDao.
 */
package azul.storage.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ServerDao serverDao();
}
