// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Told by the model savers about every inserted, updated or deleted model.
 */
public interface ModelNotifier {
    <T> void notifyModelChanged(T model, ModelAdapter<T> adapter, BaseModel.Action action);
}
