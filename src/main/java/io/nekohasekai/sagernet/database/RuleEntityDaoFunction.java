/*
 * Wraps one of three static RuleEntity_Dao_Impl routines as a Kotlin one-argument function. It
 * holds the DAO and entity so that the caller only has to supply the SQLiteConnection later.
 */
package io.nekohasekai.sagernet.database;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class RuleEntityDaoFunction implements Function1 {
    public final int kind;

    public final RuleEntity_Dao_Impl dao;

    public final RuleEntity entity;

    public RuleEntityDaoFunction(RuleEntity_Dao_Impl ruleEntity_Dao_Impl, RuleEntity ruleEntity, int kind) {
        this.kind = kind;
        dao = ruleEntity_Dao_Impl;
        entity = ruleEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        // kind 0 calls h and 1 calls f, while any other value, negatives included, goes to c; a
        // non-SQLiteConnection argument throws ClassCastException.
        switch (kind) {
            case 0:
                result = RuleEntity_Dao_Impl.h(dao, entity, (SQLiteConnection) obj);
                break;
            case 1:
                result = RuleEntity_Dao_Impl.f(dao, entity, (SQLiteConnection) obj);
                break;
            default:
                result = RuleEntity_Dao_Impl.c(dao, entity, (SQLiteConnection) obj);
                break;
        }
        return result;
    }
}
