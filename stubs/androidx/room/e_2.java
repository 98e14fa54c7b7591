// Stand-in for the obfuscated name androidx.room.e_2: Room's EntityInsertAdapter, whose bind hands the real
// statement to the subclass as a V0.c_2.
package androidx.room;

import androidx.sqlite.SQLiteStatement;

public abstract class e_2 extends EntityInsertAdapter<Object> {
    public abstract void bind(V0.c_2 statement, Object entity);

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        bind(new V0.c_2(statement), entity);
    }
}
