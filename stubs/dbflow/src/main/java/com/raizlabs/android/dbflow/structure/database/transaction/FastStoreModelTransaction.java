// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Saves (update or insert) or inserts a list of models of one table through its adapter.
 */
public final class FastStoreModelTransaction<T> implements ITransaction {

    private final ModelAdapter<T> modelAdapter;
    private final List<T> models;
    private final boolean insertOnly;

    private FastStoreModelTransaction(Builder<T> builder) {
        modelAdapter = builder.modelAdapter;
        models = builder.models;
        insertOnly = builder.insertOnly;
    }

    public static <T> Builder<T> saveBuilder(ModelAdapter<T> modelAdapter) {
        return new Builder<>(modelAdapter, false);
    }

    public static <T> Builder<T> insertBuilder(ModelAdapter<T> modelAdapter) {
        return new Builder<>(modelAdapter, true);
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        if (insertOnly) {
            modelAdapter.insertAll(models, databaseWrapper);
        } else {
            modelAdapter.saveAll(models, databaseWrapper);
        }
    }

    public static final class Builder<T> {

        private final ModelAdapter<T> modelAdapter;
        private final boolean insertOnly;
        private final List<T> models = new ArrayList<>();

        Builder(ModelAdapter<T> modelAdapter, boolean insertOnly) {
            this.modelAdapter = modelAdapter;
            this.insertOnly = insertOnly;
        }

        public Builder<T> add(T model) {
            models.add(model);
            return this;
        }

        public Builder<T> addAll(Collection<? extends T> models) {
            this.models.addAll(models);
            return this;
        }

        public FastStoreModelTransaction<T> build() {
            return new FastStoreModelTransaction<>(this);
        }
    }
}
