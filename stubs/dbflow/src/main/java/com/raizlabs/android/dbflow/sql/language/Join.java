// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

/**
 * A JOIN of TModel's table into the query on TFromModel; on() returns to that query.
 */
public class Join<TModel, TFromModel> {

    public enum JoinType {
        /**
         * Only INNER exists here; DBFlow's JoinType also offers LEFT_OUTER, CROSS and NATURAL
         * joins.
         */
        INNER
    }

    private final From<TFromModel> from;
    private final Class<TModel> table;
    private final JoinType joinType;
    private final OperatorGroup onConditions = new OperatorGroup(false);

    Join(From<TFromModel> from, Class<TModel> table, JoinType joinType) {
        this.from = from;
        this.table = table;
        this.joinType = joinType;
    }

    public From<TFromModel> on(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            onConditions.and(condition);
        }
        return from;
    }

    void appendTo(StringBuilder sql, List<Object> args) {
        sql.append(' ').append(joinType.name()).append(" JOIN ").append(FlowManager.getTableName(table));
        if (!onConditions.isEmpty()) {
            sql.append(" ON ");
            onConditions.appendTo(sql, args);
        }
    }
}
