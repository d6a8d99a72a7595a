// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.sql.language;

public class OrderBy {

    private final NameAlias column;
    private final boolean ascending;

    public OrderBy(NameAlias column, boolean ascending) {
        this.column = column;
        this.ascending = ascending;
    }

    void appendTo(StringBuilder sql) {
        sql.append(column.getQuery()).append(ascending ? " ASC" : " DESC");
    }
}
