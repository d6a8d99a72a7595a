package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.goldteaser;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;

/**
 * Special goldteaser item viewmodel.
 */
public class ProfileGoldTeaserItemViewModel extends BaseRecyclerItemViewModel {

	private static final String LOG_TAG = ProfileGoldTeaserItemViewModel.class.getSimpleName();

	public enum Event {
		ON_GOLD_TEASER_CLICKED("ON_GOLD_TEASER_CLICKED");

		private String name;

		Event(String name) {
			this.name = name;
		}
	}

	private String mGoldTeaserText = "";

	@Override
	public void onReceivedParentViewModelIdentifier() {
		SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
	}

	/**
	 * restore the fundamental data after recreating the view (usually generated from {@code getBundle()}
	 *
	 * @param bundle the data
	 */
	@Override
	public void restoreFromBundle(Bundle bundle) {

		// Registration only happens with a non-empty bundle; otherwise learnMore dispatches with
		// no listener registered here.
		if (bundle != null && !bundle.isEmpty()) {
			setParentViewModelIdentifier(bundle.getInt("viewModelIdentifier",
				getParentViewModelIdentifier()));

			// The parent identifier is restored just above, so the key, e.g.
			// "ON_GOLD_TEASER_CLICKED7" for parent 7, matches the one learnMore dispatches.
			register(this, Event.ON_GOLD_TEASER_CLICKED.name() + getParentViewModelIdentifier());
		}
	}

	/**
	 * generates values which must to pass {@code restoreFromBundle()} after a recreating the view
	 *
	 * @return the data
	 */
	@Override
	public Bundle getBundle() {
		Bundle bundle = new Bundle();
		// The key must match the one read in restoreFromBundle and in the view holder's bind.
		bundle.putInt("viewModelIdentifier", getParentViewModelIdentifier());
		return bundle;
	}

	/**
	 * dispatch the gold teaser click event
	 */
	public void learnMore() {
		// Builds the same key as the registration in restoreFromBundle; both must stay in step.
		dispatch(Event.ON_GOLD_TEASER_CLICKED.name() + getParentViewModelIdentifier(), "");
	}

	@Bindable
	public String getGoldTeaserText() {
		return mGoldTeaserText;
	}

	public void setGoldTeaserText(String goldTeaserText) {
		// Null or empty input keeps the current text, which starts as an empty string.
		if (!TextUtils.isEmpty(goldTeaserText)) {
			mGoldTeaserText = goldTeaserText;
		}
	}

}
