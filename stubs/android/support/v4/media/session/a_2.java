// Stand-in for Room's column lookup under its obfuscated name (a_2, in a package R8 reused): v()
// hands on to SQLiteStatementUtil.getColumnIndexOrThrow.
package android.support.v4.media.session;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class a_2 {
    private a_2() {}

    public static int v(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
