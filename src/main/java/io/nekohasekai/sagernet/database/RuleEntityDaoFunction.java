package io.nekohasekai.sagernet.database;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class RuleEntityDaoFunction implements Function1 {
    /**
     * Selects the helper that invoke calls. 0 and 1 each have their own branch, and every other
     * value falls to the default branch.
     */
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
        switch (kind) {
            case 0:
                RuleEntity entity2 = entity;
                SQLiteConnection it = (SQLiteConnection) obj;
                result = RuleEntity_Dao_Impl.h(dao, entity2, it);
                break;
            case 1:
                RuleEntity entity3 = entity;
                SQLiteConnection it2 = (SQLiteConnection) obj;
                result = RuleEntity_Dao_Impl.f(dao, entity3, it2);
                break;
            default:
                RuleEntity entity4 = entity;
                SQLiteConnection it3 = (SQLiteConnection) obj;
                result = RuleEntity_Dao_Impl.c(dao, entity4, it3);
                break;
        }
        return result;
    }
}
