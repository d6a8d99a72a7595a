// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Writes one model with its adapter's statements and tells the database's ModelNotifier.
 */
public class ModelSaver<T> {

    private ModelAdapter<T> modelAdapter;

    public void setModelAdapter(ModelAdapter<T> modelAdapter) {
        this.modelAdapter = modelAdapter;
    }

    public ModelAdapter<T> getModelAdapter() {
        return modelAdapter;
    }

    /**
     * Updates the row when exists() finds it, otherwise (or when the update changed nothing)
     * inserts it; listeners hear UPDATE or INSERT.
     */
    public boolean save(T model, DatabaseWrapper wrapper) {
        // DBFlow's save also sends a SAVE action after this INSERT or UPDATE, but this stub's
        // Action enum has no SAVE.
        boolean saved = modelAdapter.exists(model, wrapper) && update(model, wrapper);
        if (!saved) {
            saved = insert(model, wrapper) > -1;
        }
        return saved;
    }

    /**
     * Inserts every column; returns the new row id, or -1.
     */
    public long insert(T model, DatabaseWrapper wrapper) {
        modelAdapter.saveForeignKeys(model, wrapper);
        DatabaseStatement statement = wrapper.compileStatement(modelAdapter.getCompiledStatementQuery());
        long id;
        try {
            modelAdapter.bindToStatement(statement, model);
            id = statement.executeInsert();
        } finally {
            statement.close();
        }
        // Unlike DBFlow, the new id is not passed to updateAutoIncrement, so the model's
        // auto-increment field keeps its old value.
        if (id > -1) {
            notifyModelChanged(model, BaseModel.Action.INSERT);
        }
        return id;
    }

    public boolean update(T model, DatabaseWrapper wrapper) {
        modelAdapter.saveForeignKeys(model, wrapper);
        DatabaseStatement statement = wrapper.compileStatement(modelAdapter.getUpdateStatementQuery());
        boolean updated;
        try {
            modelAdapter.bindToUpdateStatement(statement, model);
            updated = statement.executeUpdateDelete() != 0;
        } finally {
            statement.close();
        }
        if (updated) {
            notifyModelChanged(model, BaseModel.Action.UPDATE);
        }
        return updated;
    }

    public boolean delete(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(modelAdapter.getDeleteStatementQuery());
        boolean deleted;
        try {
            modelAdapter.bindToDeleteStatement(statement, model);
            deleted = statement.executeUpdateDelete() != 0;
        } finally {
            statement.close();
        }
        // DBFlow then sets the auto-increment id to 0; this stub leaves it unchanged.
        if (deleted) {
            notifyModelChanged(model, BaseModel.Action.DELETE);
        }
        return deleted;
    }

    protected void notifyModelChanged(T model, BaseModel.Action action) {
        modelAdapter.getDatabaseDefinition().getModelNotifier().notifyModelChanged(model, modelAdapter, action);
    }
}
