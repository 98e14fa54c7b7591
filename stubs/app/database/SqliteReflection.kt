// Stand-in for the reflective handles of AndroidX SQLite's FrameworkSQLiteDatabase under an invented
// name: SQLiteDatabase.getThreadSession, looked up once, or null where the platform lacks it.
package app.database

import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Method

object SqliteReflection {
    @JvmField
    val getThreadSessionMethod: Lazy<Method?> = lazy(LazyThreadSafetyMode.NONE) {
        try {
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        } catch (_: Throwable) {
            null
        }
    }
}
