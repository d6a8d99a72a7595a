/*
 * Holds the DividerItemDataModel for one divider row and calls notifyChange each time a new model
 * arrives. Nothing is kept across saves: getBundle returns null, and restoreFromBundle ignores its
 * input.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.divider;

import android.os.Bundle;

import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;

public class DividerItemViewModel extends BaseRecyclerItemViewModel {

    // Debugging
    private static final String LOG_TAG = "DividerItemViewModel";


    // Data
    private DividerItemDataModel dataModel;

    public DividerItemViewModel() {
        super();
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onReceivedParentViewModelIdentifier() {
        // Overridden
    }

    /**
     * DividerItemViewHolder.bind calls this after setting the parent identifier and before
     * executePendingBindings, so the binding pass runs with the new model.
     */
    public void setDataModel(DividerItemDataModel dataModel) {
        this.dataModel = dataModel;

        notifyChange();
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        // Overridden
    }

    @Override
    public Bundle getBundle() {
        // Returning null means this row has no state to save.
        return null;
    }
}
