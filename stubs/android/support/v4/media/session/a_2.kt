// Stand-in for Room's column lookup under its obfuscated name (a_2, in a package R8 reused): v()
// hands on to Room's getColumnIndexOrThrow.
package android.support.v4.media.session

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object a_2 {
    @JvmStatic
    fun v(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
