// Stand-in for AndroidX SQLite's SupportSQLiteQuery under an invented name: the statement's text and
// the binding of its arguments to a program.
package app.sql

import androidx.sqlite.db.SupportSQLiteProgram

interface SqlQuery {
    fun getName(): String

    fun writeFields(program: SupportSQLiteProgram)
}
