// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Calls the listeners registered for a model class directly, on the thread that wrote the model.
 */
public final class DirectModelNotifier implements ModelNotifier {

    public interface ModelChangedListener<T> {
        void onModelChanged(T model, BaseModel.Action action);

        /**
         * This stub never calls onTableChanged, since it has no notifyTableChanged; DBFlow's
         * notifier also reports whole-table changes to listeners through it.
         */
        void onTableChanged(Class<?> tableChanged, BaseModel.Action action);
    }

    private static final DirectModelNotifier INSTANCE = new DirectModelNotifier();

    private final Map<Class<?>, Set<ModelChangedListener>> listeners = new ConcurrentHashMap<>();

    private DirectModelNotifier() {
    }

    public static DirectModelNotifier get() {
        return INSTANCE;
    }

    public <T> void registerForModelChanges(Class<T> table, ModelChangedListener<T> listener) {
        Set<ModelChangedListener> set = listeners.get(table);
        if (set == null) {
            set = new CopyOnWriteArraySet<>();
            listeners.put(table, set);
        }
        set.add(listener);
    }

    public <T> void unregisterForModelChanges(Class<T> table, ModelChangedListener<T> listener) {
        Set<ModelChangedListener> set = listeners.get(table);
        if (set != null) {
            set.remove(listener);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void notifyModelChanged(T model, ModelAdapter<T> adapter, BaseModel.Action action) {
        Set<ModelChangedListener> set = listeners.get(adapter.getModelClass());
        if (set != null) {
            for (ModelChangedListener listener : set) {
                listener.onModelChanged(model, action);
            }
        }
    }
}
