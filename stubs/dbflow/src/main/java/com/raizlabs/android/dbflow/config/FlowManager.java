// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Entry point: init loads the app's generated holder
 * (com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder) by name and applies the config of
 * each of its databases. Lookups of databases and adapters go through that holder.
 */
public final class FlowManager {

    private static final String GENERATED_HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static FlowConfig config;
    private static DatabaseHolder holder;

    private FlowManager() {
    }

    /**
     * A second call closes the databases opened so far and starts over with the new config.
     */
    public static synchronized void init(FlowConfig flowConfig) {
        destroy();
        config = flowConfig;
        try {
            holder = (DatabaseHolder) Class.forName(GENERATED_HOLDER).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A missing generated holder makes init fail in this stub; DBFlow only logs a warning
            // and carries on without it.
            throw new IllegalStateException("Cannot load " + GENERATED_HOLDER, e);
        }
        for (DatabaseDefinition databaseDefinition : holder.getDatabaseDefinitions()) {
            databaseDefinition.applyConfig(flowConfig.getConfigForDatabase(databaseDefinition.getAssociatedDatabaseClassFile()));
        }
    }

    public static synchronized void destroy() {
        if (holder != null) {
            for (DatabaseDefinition databaseDefinition : holder.getDatabaseDefinitions()) {
                databaseDefinition.destroy();
            }
        }
        holder = null;
        config = null;
    }

    public static Context getContext() {
        return getConfig().getContext();
    }

    private static FlowConfig getConfig() {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init(FlowConfig) has not been called");
        }
        return config;
    }

    private static DatabaseHolder getHolder() {
        getConfig();
        return holder;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition databaseDefinition = getHolder().getDatabase(databaseClass);
        if (databaseDefinition == null) {
            // Unregistered databases and models raise IllegalArgumentException in this stub, where
            // DBFlow throws its own InvalidDBConfiguration.
            throw new IllegalArgumentException("Database " + databaseClass.getName() + " is not registered");
        }
        return databaseDefinition;
    }

    public static DatabaseDefinition getDatabase(String databaseName) {
        DatabaseDefinition databaseDefinition = getHolder().getDatabase(databaseName);
        if (databaseDefinition == null) {
            throw new IllegalArgumentException("Database " + databaseName + " is not registered");
        }
        return databaseDefinition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> modelClass) {
        DatabaseDefinition databaseDefinition = getHolder().getDatabaseForTable(modelClass);
        if (databaseDefinition == null) {
            throw new IllegalArgumentException("Model " + modelClass.getName() + " is not registered with a database");
        }
        return databaseDefinition;
    }

    /**
     * The adapter of a table model; a class without its own table (a subclass of a model, a
     * query model) is refused.
     */
    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> modelAdapter = getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
        if (modelAdapter == null) {
            throw new IllegalArgumentException(modelClass.getName() + " is not a table of its database");
        }
        return modelAdapter;
    }

    /**
     * The adapter that builds and loads instances of a table model or a query model, typed as the
     * caller needs it (SchoolModel_Table assigns it to a ModelAdapter).
     */
    @SuppressWarnings("unchecked")
    public static <A extends InstanceAdapter> A getInstanceAdapter(Class<?> modelClass) {
        return (A) getDatabaseForTable(modelClass).getInstanceAdapterForClass(modelClass);
    }

    /**
     * The quoted table name, e.g. "`profiles`".
     */
    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
