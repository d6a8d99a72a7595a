/*
 * View model behind the add-image item. It registers itself under a key made of the event name
 * plus mParentViewModelIdentifier, and onAddClick dispatches an empty string under that same key.
 * It keeps no bundle state to save or restore.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.add;

import android.os.Bundle;

import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;

public class AddImageViewModel extends BaseRecyclerItemViewModel<AddImageViewModel.State> {

    private static final String LOG_TAG = "AddImageViewModel";

    public AddImageViewModel() {
    }

    @Override
    public void onReceivedParentViewModelIdentifier() {
        register(this, Event.ON_ADD_CLICK.name() + mParentViewModelIdentifier);
    }


    public void onAddClick() {
        // With parent identifier 7 the key is "ON_ADD_CLICK7"; with the -1 default from the view
        // holder it is "ON_ADD_CLICK-1".
        dispatch(Event.ON_ADD_CLICK.name() + mParentViewModelIdentifier, "");
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {

    }

    // Events of ViewModel
    public enum Event {
        ON_ADD_CLICK("ON_ADD_CLICK");

        private String name;

        Event(String s) {
            name = s;
        }
    }

    // Enum to state changes from ViewModel to parent ViewModel
    public enum State {
        ;
    }
}
