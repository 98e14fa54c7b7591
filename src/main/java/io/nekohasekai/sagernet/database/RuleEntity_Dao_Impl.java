package io.nekohasekai.sagernet.database;

import androidx.sqlite.SQLiteConnection;

/**
 * The static statement bodies of the routing-rule DAO that DispatchFunction (kinds 21 to 24) and
 * RuleEntityDaoFunction name. This app builds no rule table and no code constructs those callers.
 */
public final class RuleEntity_Dao_Impl {
    private static UnsupportedOperationException unknown(String name) {
        return new UnsupportedOperationException("routing rule query " + name + ": not known in this app");
    }

    public static Object a(SQLiteConnection connection) { throw unknown("a"); }

    public static Object d(SQLiteConnection connection) { throw unknown("d"); }

    public static Object i(SQLiteConnection connection) { throw unknown("i"); }

    public static Object l(SQLiteConnection connection) { throw unknown("l"); }

    public static Object h(RuleEntity_Dao_Impl dao, RuleEntity rule, SQLiteConnection connection) { throw unknown("h"); }

    public static Object f(RuleEntity_Dao_Impl dao, RuleEntity rule, SQLiteConnection connection) { throw unknown("f"); }

    public static Object c(RuleEntity_Dao_Impl dao, RuleEntity rule, SQLiteConnection connection) { throw unknown("c"); }
}
