/*
 * Handles clicks on the expandable menu row: it holds the row's MenuItemModel, exposes its title
 * for data binding, and on click dispatches an expand event to the parent view model. The event
 * key is the event name followed by the parent identifier, which matches MenuViewModel's
 * subscription.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.expandablemenuitem;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.MenuViewModel;

public class StandaloneMenuExpandableItemViewModel extends BaseRecyclerItemViewModel {

    private static final String LOG_TAG = StandaloneMenuExpandableItemViewModel.class.getSimpleName();

    public enum Event {
        ON_EXPAND_CLICKED("ON_EXPAND_CLICKED");

        private String name;

        Event(String name) {
            this.name = name;
        }
    }

    private MenuViewModel.MenuItemModel mMenuItemModel;

    /**
     * This method will be called when the ID of the parent was received and logs it
     */
    @Override
    public void onReceivedParentViewModelIdentifier() {
        SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
    }


    @Override
    public void restoreFromBundle(Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            // Keeps the current parent identifier when the key is absent.
            setParentViewModelIdentifier(bundle.getInt("viewModelIdentifier", getParentViewModelIdentifier()));
        }
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        // Stores this model's own identifier under the same key that restoreFromBundle reads back
        // as the parent identifier.
        bundle.putInt("viewModelIdentifier", getModelIdentifier());
        return bundle;
    }

    /**
     * Sends the expand event with the item id and the toggled expanded state to the parent
     */
    public void onMenuItemClick() {
        // Sends the negated flag as the new state, so a collapsed row sends true; setMenuItemModel
        // must have run first.
        dispatch(Event.ON_EXPAND_CLICKED.name() + mParentViewModelIdentifier, mMenuItemModel.getItemId(), !mMenuItemModel.isItemExpanded());
        notifyChange();
    }

    @Bindable
    public String getMenuTitle() {
        return mMenuItemModel.getMenuTitle();
    }

    public void setMenuItemModel(MenuViewModel.MenuItemModel menuItemModel) {
        // A null model is ignored, which keeps the previous model and skips the change
        // notification.
        if (menuItemModel != null) {
            mMenuItemModel = menuItemModel;
            notifyChange();
        }
    }
}
