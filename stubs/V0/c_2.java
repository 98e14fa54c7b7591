// Stand-in for the obfuscated name V0.c_2: androidx.sqlite.SQLiteStatement under the short member names that
// the hand-written insert adapter binds with; each hands on to the real statement.
package V0;

import androidx.sqlite.SQLiteStatement;

public final class c_2 {
    private final SQLiteStatement statement;

    public c_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void h(int index) {
        statement.bindNull(index);
    }

    public void f(int index, long value) {
        statement.bindLong(index, value);
    }

    public void t(int index, String value) {
        statement.bindText(index, value);
    }

    public void g(int index, byte[] value) {
        statement.bindBlob(index, value);
    }
}
