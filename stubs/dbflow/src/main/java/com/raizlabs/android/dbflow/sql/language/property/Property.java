// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OrderBy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A column of a model's table. Comparisons with a value bind the value as a parameter; an enum is
 * stored by its name().
 */
public class Property<T> implements IProperty {

    protected final Class<?> table;
    private final NameAlias nameAlias;

    public Property(Class<?> table, String columnName) {
        this(table, new NameAlias(columnName, null));
    }

    private Property(Class<?> table, NameAlias nameAlias) {
        this.table = table;
        this.nameAlias = nameAlias;
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    protected Object toDatabaseValue(Object value) {
        return value instanceof Enum ? ((Enum<?>) value).name() : value;
    }

    private Operator<T> operator(String operation, T value) {
        return new Operator<>(nameAlias, operation, toDatabaseValue(value));
    }

    public Operator<T> eq(T value) {
        return operator(" = ", value);
    }

    /**
     * Compares this column with another one, e.g. in a join condition.
     */
    public Operator eq(IProperty property) {
        return new Operator<>(nameAlias, " = ", property);
    }

    public Operator<T> is(T value) {
        return operator(" = ", value);
    }

    public Operator<T> notEq(T value) {
        return operator(" != ", value);
    }

    public Operator<T> lessThan(T value) {
        return operator(" < ", value);
    }

    public Operator<T> greaterThanOrEq(T value) {
        return operator(" >= ", value);
    }

    public Operator.In<T> in(Collection<T> values) {
        List<Object> databaseValues = new ArrayList<>(values.size());
        for (T value : values) {
            databaseValues.add(toDatabaseValue(value));
        }
        return new Operator.In<>(nameAlias, databaseValues);
    }

    /**
     * The same column qualified with its table name, e.g. `profiles`.`persid`.
     */
    public Property<T> withTable() {
        return new Property<>(table, new NameAlias(nameAlias.name(), FlowManager.getTableName(table)));
    }

    public OrderBy desc() {
        return new OrderBy(nameAlias, false);
    }

    @Override
    public String toString() {
        return nameAlias.getQuery();
    }
}
