package io.nekohasekai.sagernet.database;

/** A routing rule row; named only as the argument type of RuleEntityDaoFunction. */
public final class RuleEntity {
}
