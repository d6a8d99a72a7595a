// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * One step of a database upgrade; the open helper calls onPreMigrate, then migrate.
 */
public abstract class BaseMigration {

    /**
     * DBFlow also has onPostMigrate; this stub doesn't.
     */
    public void onPreMigrate() {
    }

    public abstract void migrate(DatabaseWrapper database);
}
