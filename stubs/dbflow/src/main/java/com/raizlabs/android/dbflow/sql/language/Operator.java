// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.Collection;
import java.util.List;

/**
 * column operation value; the value is a bound parameter, or another column.
 */
public class Operator<T> implements SQLOperator {

    private final NameAlias column;
    private final String operation;
    private final Object value;

    public Operator(NameAlias column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendTo(StringBuilder sql, List<Object> args) {
        sql.append(column.getQuery()).append(operation);
        if (value instanceof IProperty) {
            sql.append(((IProperty) value).getNameAlias().getQuery());
        } else {
            // DBFlow writes the value into the SQL text as an escaped literal; this stub appends a
            // ? and binds the value through args instead.
            sql.append('?');
            args.add(value);
        }
    }

    /**
     * column IN (?, ?, ...); an empty collection matches no row.
     */
    public static class In<T> extends Operator<T> {

        private final Collection<?> values;

        public In(NameAlias column, Collection<?> values) {
            super(column, " IN ", null);
            this.values = values;
        }

        @Override
        public void appendTo(StringBuilder sql, List<Object> args) {
            sql.append(super.column.getQuery()).append(" IN (");
            String separator = "";
            for (Object value : values) {
                sql.append(separator).append('?');
                args.add(value);
                separator = ",";
            }
            sql.append(')');
        }
    }
}
