// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * The part of a statement before its WHERE: a SELECT or DELETE (From) or an UPDATE (Set).
 */
interface WhereBase<T> {

    Class<T> getTable();

    boolean isSelect();

    boolean isCount();

    void appendTo(StringBuilder sql, List<Object> args);
}
