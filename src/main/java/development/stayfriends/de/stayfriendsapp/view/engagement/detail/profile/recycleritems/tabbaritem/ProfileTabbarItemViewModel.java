/*
 * Exposes one tab's title and badge count to data binding and reports taps on that tab to the
 * parent view model. After the parent identifier arrives, it registers under ON_TAB_CLICKED plus
 * that identifier, and onTabClick dispatches the current data model under the same key. setData
 * calls notifyChange, so both bindable values refresh.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;

public class ProfileTabbarItemViewModel extends BaseRecyclerItemViewModel<ProfileTabbarItemViewModel.State> {
    private static final String LOG_TAG = ProfileTabbarItemViewModel.class.getSimpleName();

    public enum State {
    }

    public enum Event {
        ON_TAB_CLICKED("ON_TAB_CLICKED");

        private String name;

        Event(String name) {
            this.name = name;
        }
    }


    private ProfileTabbarItemDataModel data = new ProfileTabbarItemDataModel();

    @Override
    public void onReceivedParentViewModelIdentifier() {
        // Register this ViewModel
        register(this, Event.ON_TAB_CLICKED.name() + mParentViewModelIdentifier);
    }

    public void onTabClick(){
        SFLog.d(LOG_TAG,"onTabClick() called");
        dispatch(Event.ON_TAB_CLICKED.name() + mParentViewModelIdentifier, data);
    }

    @Bindable
    public int getBadgeCount() {
        // A null data model or a count of zero or less yields 0; for example -3 gives 0 and 5
        // gives 5.
        if(data != null && data.getBadgeCount() > 0) {
            return data.getBadgeCount();
        }
        else {
            return 0;
        }
    }

    @Bindable
    public String getName(){
        // Resolves the tab's title resource through the context; a null data model gives an empty
        // string.
        return data != null ? getContext().getString(data.getTab().getTitleRes()) : "";
    }

    public ProfileTabbarItemDataModel getData() {
        return data;
    }

    public void setData(ProfileTabbarItemDataModel data) {
        this.data = data;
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
