// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * SELECT ... FROM table [joins], or DELETE FROM table when there is no Select.
 */
public class From<T> implements WhereBase<T> {

    private final Select select;
    private final Class<T> table;
    private final List<Join<?, T>> joins = new ArrayList<>();

    From(Select select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public <J> Join<J, T> join(Class<J> joinTable, Join.JoinType joinType) {
        Join<J, T> join = new Join<>(this, joinTable, joinType);
        joins.add(join);
        return join;
    }

    public <J> Join<J, T> innerJoin(Class<J> joinTable) {
        return join(joinTable, Join.JoinType.INNER);
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return where().orderBy(property, ascending);
    }

    public T querySingle() {
        return where().querySingle();
    }

    public List<T> queryList() {
        return where().queryList();
    }

    @Override
    public Class<T> getTable() {
        return table;
    }

    @Override
    public boolean isSelect() {
        return select != null;
    }

    @Override
    public boolean isCount() {
        return select != null && select.isCount();
    }

    @Override
    public void appendTo(StringBuilder sql, List<Object> args) {
        if (select != null) {
            select.appendTo(sql);
        } else {
            sql.append("DELETE ");
        }
        sql.append("FROM ").append(FlowManager.getTableName(table));
        for (Join<?, T> join : joins) {
            join.appendTo(sql, args);
        }
    }
}
