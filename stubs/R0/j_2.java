// Stand-in for the obfuscated name R0.j_2: Room's TableInfo.Column, made with the arguments in the order the
// hand-written schema checks give them (primaryKeyPosition, name, type, defaultValue, notNull, createdFrom).
// columns() hands a map of them on to the real androidx.room.util.TableInfo.Column.
package R0;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public final class j_2 {
    public final TableInfo.Column column;

    public j_2(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    public static Map<String, TableInfo.Column> columns(Map<String, j_2> map) {
        Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
        for (Map.Entry<String, j_2> entry : map.entrySet()) {
            columns.put(entry.getKey(), entry.getValue().column);
        }
        return columns;
    }
}
