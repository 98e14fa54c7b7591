package azul.storage.database;

import app.v2ray.V2rayConfig;

/**
 * Matches rows by primary key only. Every other V2rayConfig field is ignored, so a changed object
 * still deletes its row.
 */
class ServerDeleteAdapter extends androidx.room.d_2 {
    @Override // androidx.room.d_2
    public final void bind(V0.c_2 statement, Object entity) {
        V2rayConfig v2rayConfig = (V2rayConfig) entity;
        if (v2rayConfig.getConfigId() == null) {
            statement.h(1);
        } else {
            statement.f(1, v2rayConfig.getConfigId().intValue());
        }
    }

    @Override // androidx.room.d_2
    public final String createQuery() {
        return "DELETE FROM `servers` WHERE `id` = ?";
    }
}
