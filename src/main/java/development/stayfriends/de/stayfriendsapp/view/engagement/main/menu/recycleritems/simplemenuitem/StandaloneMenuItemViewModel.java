/*
 * Backs a plain menu row: it keeps the MenuItemModel for the bound title and enabled state, saves
 * and restores the parent view model id through a Bundle, and on click of an enabled item
 * dispatches its item id under an event key built from the parent id.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.simplemenuitem;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.MenuViewModel;

@SuppressWarnings("WeakerAccess")
public class StandaloneMenuItemViewModel extends BaseRecyclerItemViewModel {
	private static final String LOG_TAG = "StandaloneMenuItemViewModel";

	private MenuViewModel.MenuItemModel mMenuItemModel;

	public enum Event {
		/**
		 * Event keys use name(), so the key starts with ON_MENU_ITEM_CLICKED, not the string
		 * passed here; the header row builds the same key.
		 */
		ON_MENU_ITEM_CLICKED("ON_CLICKED");

		private String name;

		Event(String pName) {
			this.name = pName;
		}
	}

	public StandaloneMenuItemViewModel() {
		super();
	}

	@Override
	public void onReceivedParentViewModelIdentifier() {
		SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
	}

	@Override
	public void restoreFromBundle(Bundle pData) {
		if (null != pData && !pData.isEmpty()) {
			int parent = pData.getInt("viewModelIdentifier", getParentViewModelIdentifier());
			this.setParentViewModelIdentifier(parent);
		}
	}

	@Override
	public Bundle getBundle() {
		Bundle retVal = new Bundle();
		retVal.putInt("viewModelIdentifier", this.getModelIdentifier());

		return retVal;
	}

	public void onMenuItemClick() {
		// Disabled items dispatch nothing.
		if (this.mMenuItemModel.isItemEnabled()) {
			dispatch(StandaloneMenuItemViewModel.Event.ON_MENU_ITEM_CLICKED.name() + mParentViewModelIdentifier, this.mMenuItemModel.getItemId());
			notifyChange();
		}
	}

	@Bindable
	public String getMenuTitle() {
		// Reads through the item that bind sets before the bindings run.
		return mMenuItemModel.getMenuTitle();
	}

	@Bindable
	public boolean getIsEnabled() {
		return mMenuItemModel.isItemEnabled();
	}

	public void setMenuItemModel(MenuViewModel.MenuItemModel pData) {
		if(null != pData) {
			// Null is ignored, keeping the previous item.
			mMenuItemModel = pData;
			notifyChange();
		}
	}
}
