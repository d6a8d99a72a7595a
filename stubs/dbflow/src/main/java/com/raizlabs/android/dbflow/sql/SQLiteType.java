// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.sql;

/**
 * Column types for columns added by a migration.
 */
public enum SQLiteType {
    /**
     * DBFlow also defines REAL and BLOB.
     */
    INTEGER,
    TEXT
}
