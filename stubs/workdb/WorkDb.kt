// Stand-ins for WorkManager's database entities and their DAOs under invented names (workdb.*): each
// store inserts its rows through an insert adapter, with the SQL of WorkManager's schema.
package workdb

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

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

class DependencyRow(@JvmField val workSpecId: String, @JvmField val prerequisiteId: String)

class DependencyStore {
    @JvmField
    val insertAdapter = InsertAdapter<DependencyRow>("INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)") { s, r ->
        s.bindText(1, r.workSpecId)
        s.bindText(2, r.prerequisiteId)
    }
}

class PreferenceRow(@JvmField val key: String, @JvmField val value: Long?)

class PreferenceStore {
    @JvmField
    val insertAdapter = InsertAdapter<PreferenceRow>("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)") { s, r ->
        s.bindText(1, r.key)
        if (r.value == null) s.bindNull(2) else s.bindLong(2, r.value)
    }
}

class ProgressRow(@JvmField val workSpecId: String, @JvmField val progress: ByteArray)

class ProgressStore {
    @JvmField
    val insertAdapter = InsertAdapter<ProgressRow>("INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)") { s, r ->
        s.bindText(1, r.workSpecId)
        s.bindBlob(2, r.progress)
    }
}

class SystemIdRow(@JvmField val workSpecId: String, @JvmField val generation: Int, @JvmField val systemId: Int)

class SystemIdStore {
    @JvmField
    val insertAdapter = InsertAdapter<SystemIdRow>("INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)") { s, r ->
        s.bindText(1, r.workSpecId)
        s.bindLong(2, r.generation.toLong())
        s.bindLong(3, r.systemId.toLong())
    }
}

class WorkNameRow(@JvmField val name: String, @JvmField val workSpecId: String)

class WorkNameStore {
    @JvmField
    val insertAdapter = InsertAdapter<WorkNameRow>("INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)") { s, r ->
        s.bindText(1, r.name)
        s.bindText(2, r.workSpecId)
    }
}

class WorkTagRow(@JvmField val tag: String, @JvmField val workSpecId: String)

class WorkTagStore {
    @JvmField
    val insertAdapter = InsertAdapter<WorkTagRow>("INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)") { s, r ->
        s.bindText(1, r.tag)
        s.bindText(2, r.workSpecId)
    }
}
