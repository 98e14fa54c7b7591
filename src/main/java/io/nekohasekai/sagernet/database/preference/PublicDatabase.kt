package io.nekohasekai.sagernet.database.preference

import androidx.room.Room
import androidx.room.RoomDatabase
import azul.SagerNet

/** The database behind DataStore: one KeyValuePair table. PublicDatabase_Impl implements it. */
abstract class PublicDatabase : RoomDatabase() {
    abstract fun keyValuePairDao(): KeyValuePair.Dao

    companion object {
        // DataStore is read on the main thread during start-up (SagerNet.onCreate).
        val instance: PublicDatabase by lazy {
            Room.databaseBuilder(SagerNet.application, PublicDatabase::class.java, "public_database")
                .allowMainThreadQueries()
                .build()
        }

        val kvPairDao: KeyValuePair.Dao get() = instance.keyValuePairDao()
    }
}
