// Stand-in for Room's connection helpers under an invented name (dbutil.ConnectionUtils): the rows the
// last statement changed, handed on to SQLiteConnectionUtil.
package dbutil;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

public final class ConnectionUtils {
    private ConnectionUtils() {}

    public static int changedRowCount(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
