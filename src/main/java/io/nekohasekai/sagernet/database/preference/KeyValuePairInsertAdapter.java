/*
 * Writes KeyValuePair rows for the DAOs.
 */
package io.nekohasekai.sagernet.database.preference;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/** Inserts a KeyValuePair, replacing the row of the same key. */
final class KeyValuePairInsertAdapter extends EntityInsertAdapter<KeyValuePair> {
    @Override
    protected String createQuery() {
        // When the key clashes with an existing row, REPLACE overwrites that row's type and value
        // instead of failing.
        return "INSERT OR REPLACE INTO `KeyValuePair` (`key`,`valueType`,`value`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, KeyValuePair entity) {
        // Bind indexes are 1-based and follow the column order in the query above.
        statement.bindText(1, entity.key);
        statement.bindLong(2, entity.valueType);
        statement.bindBlob(3, entity.value);
    }
}
