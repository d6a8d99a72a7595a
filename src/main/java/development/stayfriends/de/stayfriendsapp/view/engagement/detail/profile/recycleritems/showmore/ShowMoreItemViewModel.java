/*
 * Holds the expanded flag of a show-more row and turns it into the row's label. Clicks go to
 * expand(), which dispatches the flag under a key built from the parent's identifier and then
 * flips it. setExpanded records the value, sets the UPDATE state and notifies bindings, so getText
 * and getIsExpanded are read again.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.showmore;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;

public class ShowMoreItemViewModel extends BaseRecyclerItemViewModel<ShowMoreItemViewModel.State> {

    private final static String LOG_TAG = ShowMoreItemViewModel.class.getSimpleName();

    private boolean isExpanded = false;

    @Override
    public void onReceivedParentViewModelIdentifier() {
        SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
        // The key is the constant's name, ON_EXPAND_CLICKED, not the string given to the enum
        // constructor, followed by the parent identifier. This matches the key expand() dispatches
        // on.
        register(this, Event.ON_EXPAND_CLICKED.name() + mParentViewModelIdentifier);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            int parentIdentifier = bundle.getInt("viewModelIdentifier", getParentViewModelIdentifier());
            setParentViewModelIdentifier(parentIdentifier);
        }
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        // Stores this view model's own identifier, not its parent's, under the key that
        // restoreFromBundle reads as the parent identifier.
        bundle.putInt("viewModelIdentifier", getModelIdentifier());
        return bundle;
    }


    public enum State {
        UPDATE
    }

    public enum Event {
        ON_EXPAND_CLICKED("ON_CLICKED");

        Event(String event){
            name = event;
        }
        private String name;
    }

    public void expand() {
        SFLog.d(LOG_TAG, "expand():: ");
        // Dispatches the flag as it was before the click and then flips it: starting from false,
        // listeners receive false and the row becomes expanded.
        dispatch(Event.ON_EXPAND_CLICKED.name() + mParentViewModelIdentifier, isExpanded);
        setExpanded(isExpanded = !isExpanded);
    }

    @Bindable
    public boolean getIsExpanded() {
        return isExpanded;
    }

    @Bindable
    public String getText() {
        String more = getContext().getResources().getString(R.string.eng_profile_schools_more);
        String less = getContext().getResources().getString(R.string.eng_profile_schools_less);
        String expandedString = isExpanded ? less : more;
        return getContext().getResources().getString(R.string.eng_profile_schools_expand_schools, expandedString);
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
        setState(State.UPDATE);
        notifyChange();
    }
}
