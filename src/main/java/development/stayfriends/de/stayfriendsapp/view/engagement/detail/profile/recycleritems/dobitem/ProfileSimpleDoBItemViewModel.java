package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.dobitem;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.SimpleAboutItemViewModel;

/**
 * Special DateofBirthItemViewModel with default data binded.
 */
public class ProfileSimpleDoBItemViewModel extends SimpleAboutItemViewModel {

	private static final String LOG_TAG = ProfileSimpleDoBItemViewModel.class.getSimpleName();

	public enum Event {
		ON_CONGRATULATION_CLICKED("ON_CONGRATULATION_CLICKED");

		private String name;

		Event(String name) {
			this.name = name;
		}
	}

	/**
	 * restore the fundamental data after recreating the view (usually generated from {@code getBundle()}
	 *
	 * @param bundle the data
	 */
	@Override
	public void restoreFromBundle(Bundle bundle) {
		// Must run first: super restores the parent identifier that the registration key below is
		// built from.
		super.restoreFromBundle(bundle);

		if (bundle != null && !bundle.isEmpty()) {
			// The key is the event name plus the parent identifier, e.g. parent 7 gives
			// "ON_CONGRATULATION_CLICKED7", so each parent only receives its own clicks. Nothing
			// is registered for a null or empty bundle.
			register(this, Event.ON_CONGRATULATION_CLICKED.name() + getParentViewModelIdentifier());
		}
	}

	/**
	 * handle congratulation button click event
	 */
	public void onClickButtonCongratulation() {
		// Builds the same key as the registration in restoreFromBundle; both must stay in step.
		dispatch(Event.ON_CONGRATULATION_CLICKED.name() + getParentViewModelIdentifier(), "");
	}

	@Bindable
	public boolean getIsShowCongratulationButton() {
		return mSimpleAboutModel.isCongratulateBtnVisible();
	}
}
