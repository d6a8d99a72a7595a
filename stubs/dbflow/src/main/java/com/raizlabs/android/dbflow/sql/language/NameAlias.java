// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/**
 * A column name, optionally qualified by its (quoted) table name.
 */
public class NameAlias {

    private final String name;
    private final String tableName;

    public NameAlias(String name, String tableName) {
        this.name = name;
        this.tableName = tableName;
    }

    /**
     * The bare column name, e.g. "persid".
     */
    public String name() {
        return name;
    }

    public String getQuery() {
        return (tableName != null ? tableName + "." : "") + QueryBuilder.quoteIfNeeded(name);
    }
}
