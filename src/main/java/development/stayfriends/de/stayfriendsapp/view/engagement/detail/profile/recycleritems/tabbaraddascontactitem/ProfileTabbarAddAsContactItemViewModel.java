/*
 * Holds the ViewerContext of the add-as-contact row and turns a click into an event for the parent
 * view model. Once the parent identifier is known, it registers under ON_ADD_AS_CONTACT_CLICKED
 * plus that identifier. onAddAsContact dispatches the current ViewerContext under the same key.
 * Nothing is saved to or restored from a bundle.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem;

import android.os.Bundle;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext;

public class ProfileTabbarAddAsContactItemViewModel extends BaseRecyclerItemViewModel<ProfileTabbarAddAsContactItemViewModel.State> {
    private static final String LOG_TAG = ProfileTabbarAddAsContactItemViewModel.class.getSimpleName();

    public enum State {
    }

    public enum Event {
        ON_ADD_AS_CONTACT_CLICKED("ON_ADD_AS_CONTACT_CLICKED");

        private String name;

        Event(String name) {
            this.name = name;
        }
    }

    /**
     * Starts as an empty ViewerContext so a click before any bind dispatches an object;
     * setViewerContext may replace it with null if bind received null.
     */
    private ViewerContext mViewerContext = new ViewerContext();

    @Override
    public void onReceivedParentViewModelIdentifier() {
        // Register this ViewModel
        register(this, Event.ON_ADD_AS_CONTACT_CLICKED.name() + mParentViewModelIdentifier);
    }

    public void onAddAsContact() {
        // Example: with parent identifier 7 the key is ON_ADD_AS_CONTACT_CLICKED7; with the -1
        // default it is ON_ADD_AS_CONTACT_CLICKED-1.
        SFLog.d(LOG_TAG, "onAddAsContact() called with event: %s", Event.ON_ADD_AS_CONTACT_CLICKED.name() + mParentViewModelIdentifier);
        dispatch(Event.ON_ADD_AS_CONTACT_CLICKED.name() + mParentViewModelIdentifier, mViewerContext);
        notifyChange();
    }


    public ViewerContext getViewerContext() {
        return mViewerContext;
    }

    public void setViewerContext(ViewerContext viewerContext) {
        this.mViewerContext = viewerContext;
        notifyChange();
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public void restoreFromBundle(Bundle savedInstanceState) {

    }
}
