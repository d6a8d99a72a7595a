/*
 * Holds the state behind the simple property edit screen: which property is edited, its current
 * value, the length limit, the line mode and the privacy level. restoreFromBundle fills these from
 * the navigation arguments or, if that fails, from the keys getBundle writes. The fragment reads
 * them through package-private getters, reports the typed length back for the counter, and listens
 * for the clear-click state.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist.simpleitem;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileEditTeaserHelper;

public class SimplePropertyEditViewModel extends BaseViewModel<SimplePropertyEditViewModel.State> {

    private static final String CURRENT_SELECTION = "current_selection";
    private static final String MAX_LENGTH = "max_length";
    private static final String PROPERTY_TYPE = "property_type";
    private static final String PROPERTY_ID = "property_id";
    private static final String PRIVACY = "privacy";
    @SuppressWarnings("unused")
    private static final String LOG_TAG = "SimplePropertyEditViewModel";
    /**
     * Defaults used until restoreFromBundle runs: no property, a 32-character limit and
     * single-line input.
     */
    private int mPropertyId = 0;
    private String mCurrentSelection = null;
    private int mMaxLength = 32;
    private int mCurrentNumber = 0;
    private int mPropertyType = SimplePropertyEditFragment.PROPERTY_TYP_SMALL;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        // A null or empty bundle leaves the defaults untouched.
        if (bundle == null || bundle.isEmpty()) {
            return;
        }
        // The navigation-argument keys are tried first. A bundle from getBundle has no titleResId,
        // so fromBundle throws and the catch reads the snake_case keys instead;
        // NumberFormatException is also an IllegalArgumentException, so a non-numeric argument
        // lands there too.
        try {
            final SimplePropertyEditFragmentArgs args = SimplePropertyEditFragmentArgs.fromBundle(bundle);
            mPropertyId = Integer.parseInt(args.getItemId());
            mCurrentSelection = args.getCurrentSelection();
            mMaxLength = Integer.parseInt(args.getMaxLength());
            mPropertyType = Integer.parseInt(args.getPropertyType());
            mPrivacy = PrivacyType.getPrivacyTypeById(Integer.parseInt(args.getPrivacyType()));
        } catch (IllegalArgumentException e) {
            // Missing keys fall back to property id -1, empty text, limit 0, property type 0
            // (five-line input) and privacy id 0.
            mPropertyId = Integer.parseInt(bundle.getString(PROPERTY_ID, "-1"));
            mCurrentSelection = bundle.getString(CURRENT_SELECTION, "");
            mMaxLength = Integer.parseInt(bundle.getString(MAX_LENGTH, "0"));
            mPropertyType = Integer.parseInt(bundle.getString(PROPERTY_TYPE, "0"));
            mPrivacy = PrivacyType.getPrivacyTypeById(Integer.parseInt(bundle.getString(PRIVACY, "0")));
        }
    }

    @Override
    public Bundle getBundle() {
        // Stores every value as text under the snake_case keys that restoreFromBundle reads in its
        // fallback branch.
        Bundle bundle = new Bundle();
        bundle.putString(PROPERTY_ID, String.valueOf(mPropertyId));
        bundle.putString(CURRENT_SELECTION, String.valueOf(mCurrentSelection));
        bundle.putString(MAX_LENGTH, String.valueOf(mMaxLength));
        bundle.putString(PROPERTY_TYPE, String.valueOf(mPropertyType));
        bundle.putString(PRIVACY, String.valueOf(mPrivacy.mId));
        return bundle;
    }

    /**
     * Counter text for the layout, for example "0 | 32" for an empty field with the default limit.
     */
    @Bindable
    public String getCharCount() {
        return mCurrentNumber + " | " + mMaxLength;
    }

    public void onClearClick() {
        // Setting the state lets the fragment clear the field; notifyChange then refreshes the
        // bound views.
        setState(SimplePropertyEditViewModel.State.ON_CLEAR_CLICK);
        notifyChange();
    }

    int getMaxLength() {
        return mMaxLength;
    }

    String getCurrentSelectedStr() {
        // Returns an empty string when the stored value is the empty-state teaser text, so that
        // placeholder is never put into the field or taken as the saved value.
        return ProfileEditTeaserHelper.isEmptyStateTeaserText(mCurrentSelection, getContext()) ? "" : mCurrentSelection;
    }

    void setCurrentNumber(int currentNumber) {
        // notifyChange makes the bound counter text re-read the new length.
        this.mCurrentNumber = currentNumber;
        notifyChange();
    }

    int getPropertyType() {
        return mPropertyType;
    }

    int getPropertyId() {
        return mPropertyId;
    }

    public enum State {
        ON_CLEAR_CLICK
    }
}
