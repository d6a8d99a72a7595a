// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * A model stored in its table through the adapter registered for its exact class. It holds no
 * state of its own, so Gson and Parceler see only the subclass fields; a class without an adapter
 * fails only when it is saved, deleted or loaded.
 */
public class BaseModel {

    /**
     * DBFlow's enum also has SAVE and CHANGE; ModelSaver here sends only these three.
     */
    public enum Action {
        INSERT,
        UPDATE,
        DELETE
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> getModelAdapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }

    /**
     * Updates the row if it exists, else inserts it.
     */
    public boolean save() {
        return getModelAdapter().save(this);
    }

    public boolean save(DatabaseWrapper databaseWrapper) {
        return getModelAdapter().save(this, databaseWrapper);
    }

    public long insert() {
        return getModelAdapter().insert(this);
    }

    public boolean update() {
        return getModelAdapter().update(this);
    }

    public boolean delete() {
        return getModelAdapter().delete(this);
    }

    /**
     * Fills this model from the row with the same primary key, if there is one.
     */
    public void load() {
        getModelAdapter().load(this);
    }

    public AsyncModel<? extends BaseModel> async() {
        return new AsyncModel<>(this);
    }
}
