/*
 * Binds a config's id into a one-parameter DELETE, so Room removes the servers row with that id.
 */
package azul.storage.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import app.v2ray.V2rayConfig;

class ServerDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final void bind(SQLiteStatement statement, Object entity) {
        V2rayConfig v2rayConfig = (V2rayConfig) entity;
        // A null id binds NULL, and id = NULL is never true in SQL, so no row is deleted.
        if (v2rayConfig.getConfigId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, v2rayConfig.getConfigId().intValue());
        }
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `servers` WHERE `id` = ?";
    }
}
