/*
 * Item view model for the gold teaser row; it holds no state, so it saves nothing to a bundle,
 * restores nothing and does nothing when the parent identifier arrives.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.goldteaser;

import android.os.Bundle;

import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;

public class GoldTeaserItemViewModel extends BaseRecyclerItemViewModel {

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onReceivedParentViewModelIdentifier() {

	}

	@Override
	public Bundle getBundle() {
		return null;
	}

	@Override
	public void restoreFromBundle(Bundle bundle) {

	}

}
