// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.structure.database;

/**
 * Opens (creating or migrating as needed) the file of one DatabaseDefinition.
 */
public interface OpenHelper {

    DatabaseWrapper getDatabase();

    void closeDB();
}
