// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.structure;

/**
 * BaseModel.async(): the operation runs at once on the calling thread (see Transaction), so it is
 * done when the call returns.
 */
public class AsyncModel<T extends BaseModel> {

    private final T model;

    AsyncModel(T model) {
        this.model = model;
    }

    public void save() {
        model.save();
    }
}
