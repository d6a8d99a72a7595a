// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A condition: appends its SQL with ? placeholders and adds the values to bind, in order.
 */
public interface SQLOperator {
    void appendTo(StringBuilder sql, List<Object> args);
}
