// Stand-ins for WorkManager's DAOs under invented names (workdb.*): each store inserts WorkManager's
// own entities through an insert adapter, with the SQL of WorkManager's schema.
package workdb

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.Data
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.Preference
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkTag

/** Binds one row to an INSERT statement and runs it. */
class InsertAdapter<T>(private val sql: String, private val bind: (SQLiteStatement, T) -> Unit) {
    fun insert(connection: SQLiteConnection, row: T) {
        val statement = connection.prepare(sql)
        try {
            bind(statement, row)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

class DependencyStore {
    @JvmField
    val insertAdapter = InsertAdapter<Dependency>("INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)") { s, r ->
        s.bindText(1, r.workSpecId)
        s.bindText(2, r.prerequisiteId)
    }
}

class PreferenceStore {
    @JvmField
    val insertAdapter = InsertAdapter<Preference>("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)") { s, r ->
        s.bindText(1, r.key)
        val value = r.value
        if (value == null) s.bindNull(2) else s.bindLong(2, value)
    }
}

class ProgressStore {
    @JvmField
    val insertAdapter = InsertAdapter<WorkProgress>("INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)") { s, r ->
        s.bindText(1, r.workSpecId)
        s.bindBlob(2, Data.toByteArrayInternal(r.progress))
    }
}

class SystemIdStore {
    @JvmField
    val insertAdapter = InsertAdapter<SystemIdInfo>("INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)") { s, r ->
        s.bindText(1, r.workSpecId)
        s.bindLong(2, r.generation.toLong())
        s.bindLong(3, r.systemId.toLong())
    }
}

class WorkNameStore {
    @JvmField
    val insertAdapter = InsertAdapter<WorkName>("INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)") { s, r ->
        s.bindText(1, r.name)
        s.bindText(2, r.workSpecId)
    }
}

class WorkTagStore {
    @JvmField
    val insertAdapter = InsertAdapter<WorkTag>("INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)") { s, r ->
        s.bindText(1, r.tag)
        s.bindText(2, r.workSpecId)
    }
}
