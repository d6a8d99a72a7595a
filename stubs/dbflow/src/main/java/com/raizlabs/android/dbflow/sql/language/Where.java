// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A whole statement: its base (SELECT/DELETE/UPDATE), the WHERE conditions in call order, ORDER BY,
 * LIMIT and OFFSET. Values are bound as parameters. Rows are turned into models by the adapter of
 * the model class (or of the query model for queryCustomList).
 */
public class Where<T> {

    private final WhereBase<T> base;
    private final OperatorGroup conditions = new OperatorGroup(false);
    private final List<OrderBy> orderBys = new ArrayList<>();
    private int limit = -1;
    private int offset = -1;

    Where(WhereBase<T> base, SQLOperator... conditions) {
        this.base = base;
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        conditions.or(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return orderBy(new OrderBy(property.getNameAlias(), ascending));
    }

    public Where<T> orderBy(OrderBy orderBy) {
        orderBys.add(orderBy);
        return this;
    }

    public Where<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Where<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    boolean isSelect() {
        return base.isSelect();
    }

    private String toSql(List<Object> args, int limit) {
        StringBuilder sql = new StringBuilder();
        base.appendTo(sql, args);
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendTo(sql, args);
        }
        for (int i = 0; i < orderBys.size(); i++) {
            sql.append(i == 0 ? " ORDER BY " : ", ");
            orderBys.get(i).appendTo(sql);
        }
        if (limit >= 0 || offset >= 0) {
            sql.append(" LIMIT ?");
            args.add((long) limit);
        }
        if (offset >= 0) {
            sql.append(" OFFSET ?");
            args.add((long) offset);
        }
        return sql.toString();
    }

    private DatabaseWrapper getDatabase() {
        return FlowManager.getDatabaseForTable(base.getTable()).getWritableDatabase();
    }

    private FlowCursor query(DatabaseWrapper database, int limit) {
        List<Object> args = new ArrayList<>();
        String sql = toSql(args, limit);
        return database.rawQuery(sql, args.toArray());
    }

    public FlowCursor query() {
        return query(getDatabase(), limit);
    }

    @SuppressWarnings("unchecked")
    private <M> List<M> load(InstanceAdapter<M> adapter, int limit) {
        List<M> models = new ArrayList<>();
        FlowCursor cursor = query(getDatabase(), limit);
        try {
            while (cursor.moveToNext()) {
                M model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    @SuppressWarnings("unchecked")
    public List<T> queryList() {
        return load(FlowManager.getInstanceAdapter(base.getTable()), limit);
    }

    /**
     * The first row (LIMIT 1), or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public T querySingle() {
        List<T> models = load(FlowManager.getInstanceAdapter(base.getTable()), 1);
        return models.isEmpty() ? null : models.get(0);
    }

    /**
     * The rows mapped onto a query model (e.g. the columns of a join).
     */
    @SuppressWarnings("unchecked")
    public <Q> List<Q> queryCustomList(Class<Q> queryModelClass) {
        return load(FlowManager.getInstanceAdapter(queryModelClass), limit);
    }

    /**
     * The COUNT(*) of a count select, otherwise the number of rows.
     */
    private long count(DatabaseWrapper database) {
        FlowCursor cursor = query(database, limit);
        try {
            if (base.isCount()) {
                return cursor.moveToFirst() ? cursor.getLong(0) : 0;
            }
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    public long count() {
        return count(getDatabase());
    }

    public boolean hasData(DatabaseWrapper database) {
        return count(database) > 0;
    }

    /**
     * Runs an UPDATE or DELETE (a SELECT is run and its rows dropped).
     */
    public void execute() {
        if (base.isSelect()) {
            query(getDatabase(), limit).close();
        } else {
            List<Object> args = new ArrayList<>();
            String sql = toSql(args, limit);
            getDatabase().executeUpdateDelete(sql, args.toArray());
        }
    }

    public AsyncQuery<T> async() {
        return new AsyncQuery<>(this);
    }
}
