// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.List;
import java.util.Map;

/**
 * The default OpenHelper, on the platform SQLite: file "NAME.db", version from the definition.
 * A new file gets every table. An older file runs the migrations above its version, in
 * ascending order, and then creates the tables that are still missing; SQLiteOpenHelper runs both
 * inside one transaction.
 */
public class FlowSQLiteOpenHelper extends SQLiteOpenHelper implements OpenHelper {

    private final DatabaseDefinition databaseDefinition;
    private final DatabaseHelperListener listener;

    public FlowSQLiteOpenHelper(DatabaseDefinition databaseDefinition, DatabaseHelperListener listener) {
        super(FlowManager.getContext(), databaseDefinition.getDatabaseFileName(), null, databaseDefinition.getDatabaseVersion());
        this.databaseDefinition = databaseDefinition;
        this.listener = listener;
    }

    @Override
    public DatabaseWrapper getDatabase() {
        return new DatabaseWrapper(getWritableDatabase());
    }

    @Override
    public void closeDB() {
        close();
    }

    private void createTables(DatabaseWrapper database) {
        for (ModelAdapter modelAdapter : databaseDefinition.getModelAdapters()) {
            database.execSQL(modelAdapter.getCreationQuery());
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DatabaseWrapper database = new DatabaseWrapper(db);
        createTables(database);
        if (listener != null) {
            listener.onCreate(database);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DatabaseWrapper database = new DatabaseWrapper(db);
        for (Map.Entry<Integer, List<BaseMigration>> entry : databaseDefinition.getMigrations().entrySet()) {
            if (entry.getKey() > oldVersion && entry.getKey() <= newVersion) {
                for (BaseMigration migration : entry.getValue()) {
                    // Each migration gets only onPreMigrate and migrate; DBFlow also calls
                    // onPostMigrate after migrate.
                    migration.onPreMigrate();
                    migration.migrate(database);
                }
            }
        }
        // DBFlow creates the missing tables before the migrations run, so there a migration can
        // use a table that is new in this version.
        createTables(database);
        if (listener != null) {
            listener.onUpgrade(database, oldVersion, newVersion);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        if (listener != null) {
            listener.onOpen(new DatabaseWrapper(db));
        }
    }
}
