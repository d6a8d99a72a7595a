/*
 * Backs the menu header row: it keeps the ProfileModel for the bound full name, saves and restores
 * the parent view model id through a Bundle, and on click dispatches the shared menu-item click
 * event keyed to that parent.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.menuheaderitem;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.simplemenuitem.StandaloneMenuItemViewModel;

@SuppressWarnings("WeakerAccess")
public class MenuHeaderItemViewModel extends BaseRecyclerItemViewModel {

	private static final String LOG_TAG = "MenuHeaderItemViewModel";
	private ProfileModel mProfileModel;

	public MenuHeaderItemViewModel() {
		super();
	}

	@Override
	public void onReceivedParentViewModelIdentifier() {
		SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
	}

	@Override
	public void restoreFromBundle(Bundle pData) {
		if (null != pData && !pData.isEmpty()) {
			// A missing key keeps the current parent id.
			int parent = pData.getInt("viewModelIdentifier", getParentViewModelIdentifier());
			this.setParentViewModelIdentifier(parent);
		}
	}

	@Override
	public Bundle getBundle() {
		Bundle retVal = new Bundle();
		// Stores this model's own id under the key that children and restoreFromBundle read as
		// their parent id.
		retVal.putInt("viewModelIdentifier", this.getModelIdentifier());

		return retVal;
	}

	public void onHeaderItemClick() {
		// Uses the enum constant name, so parent 7 gives the event key ON_MENU_ITEM_CLICKED7, with
		// payload 1.
		dispatch(StandaloneMenuItemViewModel.Event.ON_MENU_ITEM_CLICKED.name() + mParentViewModelIdentifier, 1);
	}

	@Bindable
	public String getProfileFullName() {
		return (null != mProfileModel ? mProfileModel.getFullName() : "");
	}

	public void setProfileModell(ProfileModel pData) {
		// Null is ignored, keeping the previous profile.
		if (null != pData) {
			mProfileModel = pData;
			notifyChange();
		}
	}
}
