/*
 * Item-level view model for one contact-suggestion row. It exposes the profile's name, status,
 * online and deceased flags, former names and image to data binding, and turns a row click into an
 * event. The event name is ON_CONTACT_SUGGESTION_CLICKED plus the parent list model's identifier,
 * so registering and dispatching both depend on that identifier being set first. Several getters
 * dereference mProfileModel without a null check, so setProfileModel must run before binding.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.TextBlurUtil;
import development.stayfriends.de.stayfriendsapp.util.image.AnimationUtils;

public class ContactSuggestionItemViewModel extends BaseRecyclerItemViewModel {

    private static final String LOG_TAG = "ContactSuggestionItemViewModel";
    /**
     * Default preferences are read once per instance, in the constructor.
     */
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext());
    private ProfileModel mProfileModel;
    /**
     * When true, getName appends the persid. For example, full name X with persid 42 gives "X
     * [42]".
     */
    private boolean mEnablePersIdMonitoring;

    public ContactSuggestionItemViewModel() {
        mEnablePersIdMonitoring = sharedPreferences.getBoolean("prefEnablePersidMonitoring", false);
    }

    @Override
    public void onReceivedParentViewModelIdentifier() {
        SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
        register(this, Event.ON_CONTACT_SUGGESTION_CLICKED.name() + mParentViewModelIdentifier);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            // If the key is absent, the current parent identifier is kept.
            setParentViewModelIdentifier(bundle.getInt("viewModelIdentifier", getParentViewModelIdentifier()));
        }
    }

    @Override
    public Bundle getBundle() {
        Bundle data = new Bundle();
        // Stores this model's own identifier under the same key that restoreFromBundle reads as
        // the parent identifier.
        data.putInt("viewModelIdentifier", getModelIdentifier());
        return data;
    }

    public void onContactSuggestionClick() {
        SFLog.d(LOG_TAG, "onContactSuggestionClick()");
        // This reaches ContactSuggestionsViewModel.onContactSuggestionClick only when its
        // identifier matches mParentViewModelIdentifier.
        dispatch(Event.ON_CONTACT_SUGGESTION_CLICKED.name() + mParentViewModelIdentifier, mProfileModel);
    }

    @Bindable
    public String getName() {
        StringBuffer name = new StringBuffer(mProfileModel.getFullName());
        if (mEnablePersIdMonitoring) {
            name.append(" [").append(mProfileModel.getPersid()).append("]");
        }
        return name.toString();
    }

    @Bindable
    public boolean getIsGold() {
        return mProfileModel != null && mProfileModel.isGold();
    }

    @Bindable
    public String getStatus() {
        return mProfileModel.getStatus();
    }

    @Bindable
    public boolean getIsOnline() {
        // A deceased profile never shows as online.
        return mProfileModel.isOnline() && !mProfileModel.isDeceased();
    }

    @Bindable
    public boolean getIsDeceased() {
        return mProfileModel.isDeceased();
    }

    @Bindable
    public BlurField getFormerNames() {
        // Two former names A and B become "A, B". No former names gives null, which is still
        // passed to TextBlurUtil under the field key "formerNames".
        String formerNames = mProfileModel != null && ListUtils.isNotEmpty(mProfileModel.getFormerNames()) ? TextUtils.join(", ", mProfileModel.getFormerNames().toArray()) : null;
        return TextBlurUtil.createBlurField(mProfileModel, formerNames, "formerNames");
    }

    @Bindable
    public String getAdditionalInfo() {
        // A fixed label that does not depend on the profile.
        return "Zusatzinformationen";
    }

    public int getImagePlaceholder() {
        // Gender 2 picks the female placeholder. Every other value, including 0, picks the male
        // one.
        return mProfileModel.getGender() == 2 ? R.drawable.img_eng_profile_placeholder_female : R.drawable.img_eng_profile_placeholder_male;
    }

    @Bindable
    public LocalAlbumImageModel getProfileImage() {
        // Null when there is no image URL, which makes the row holder load an empty path.
        return (mProfileModel != null && !TextUtils.isEmpty(mProfileModel.getImageUrl()))
                ? LocalAlbumImageModel.fromUrl(mProfileModel.getImageUrl(), mProfileModel.getThumbnailImageUrl(), mProfileModel.getPersid()) : null;
    }

    public static void setAnimatedVisibility(View view, int visibility, TextView textView) {
        AnimationUtils.startOnlineStatusAlphaAnimation(view, textView, visibility, 900, 60.0F);
    }

    public void setProfileModel(ProfileModel profileModel) {
        mProfileModel = profileModel;
        // notifyChange refreshes every bindable getter for the new profile.
        notifyChange();
    }

    //-----------------------------------------------------------------------------------------

    public enum Event {
        /**
         * Bus event names are built from name() plus the parent identifier.
         */
        ON_CONTACT_SUGGESTION_CLICKED("ON_CONTACT_SUGGESTION_CLICKED");

        private String name;

        Event(String name) {
            this.name = name;
        }
    }
}
