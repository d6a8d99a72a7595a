/*
 * Supplies the bindable text and flags for one contact row from a ProfileModel, and turns a row
 * click into an event on a channel keyed by the parent view model's identifier. setContact swaps
 * in the profile and calls notifyChange, so every @Bindable getter is read again. A flag from the
 * default shared preferences, read once in the constructor, decides whether the persid is appended
 * to the displayed name.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems;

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

public class ContactItemViewModel extends BaseRecyclerItemViewModel {
    private static final String LOG_TAG = ContactItemViewModel.class.getSimpleName();
    /**
     * Starts as an empty ProfileModel so the getters that dereference it without a null check have
     * an object before setContact runs.
     */
    protected ProfileModel mContact;
    protected SharedPreferences mSharedPreferences;
    /**
     * Read only in the constructor, so changing the preference does not affect rows that already
     * exist.
     */
    private boolean mEnablePersIdMonitoring;

    public static void setAnimatedVisibility(View pTextView, int pStartDelay, TextView pIsOnlineTextView) {
        AnimationUtils.startOnlineStatusAlphaAnimation(pTextView, pIsOnlineTextView, pStartDelay, 400, 60.0F);
    }

    public ContactItemViewModel() {
        mContact = new ProfileModel();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext());
        mEnablePersIdMonitoring = mSharedPreferences.getBoolean("prefEnablePersidMonitoring", false);
    }

    /**
     * register and dispatch build their keys with name(), which is the constant name; the string
     * stored in the name field is not used for them.
     */
    public enum Event {
        ON_CONTACT_CLICKED("ON_RESULT_CLICKED"),
        ON_SHOW_CONTACT_BUTTON_CHAT_TO_PROFILE("ON_SHOW_CONTACT_BUTTON_CHAT_TO_PROFILE"),
        ON_SHOW_CONTACT_BUTTON_PROFILE_TO_CHAT("ON_SHOW_CONTACT_BUTTON_PROFILE_TO_CHAT");

        private String name;
        Event(String name) {
            this.name = name;
        }
    }

    @Override
    public void onReceivedParentViewModelIdentifier() {
        SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
        // With parent id 5, this registers for "ON_CONTACT_CLICKED5", the same key onContactClick
        // dispatches on.
        register(this, Event.ON_CONTACT_CLICKED.name() + mParentViewModelIdentifier);
    }

    @Override
    public void restoreFromBundle(Bundle pBundle) {
        if (pBundle != null && !pBundle.isEmpty()) {
            // When the key is missing, the current parent id is kept.
            setParentViewModelIdentifier(pBundle.getInt("viewModelIdentifier", getParentViewModelIdentifier()));
        }
    }

    @Override
    public Bundle getBundle() {
        Bundle mBundle = new Bundle();
        // Stores this model's own identifier under the key that restoreFromBundle and the view
        // holder's bind read as a parent identifier.
        mBundle.putInt("viewModelIdentifier", getModelIdentifier());
        return mBundle;
    }

    public void onContactClick() {
        // The whole profile is the event payload, so listeners receive the clicked contact
        // directly.
        dispatch(Event.ON_CONTACT_CLICKED.name() + mParentViewModelIdentifier, mContact);
    }

    @Bindable
    public String getName() {
        // With monitoring on, a contact with persid 42 is shown as the full name followed by "
        // [42]".
        StringBuffer mNameString = new StringBuffer(mContact.getFullName());

        if(mEnablePersIdMonitoring){
            mNameString.append(" [").append(mContact.getPersid()).append("]");
        }

        return mNameString.toString();
    }

    @Bindable
    public boolean getIsGold() {
        return mContact != null && mContact.isGold();
    }

    @Bindable
    public String getStatus() {
        return mContact.getStatus();
    }

    @Bindable
    public boolean getIsBadgePlaceholder() {
        // True if the contact is online or deceased. An online deceased contact gets the
        // placeholder and the deceased flag, but getIsOnline returns false for it.
        return mContact.isOnline() || mContact.isDeceased();
    }

    @Bindable
    public boolean getIsOnline() {
        return mContact.isOnline() && !mContact.isDeceased();
    }

    @Bindable
    public boolean getIsDeceased() {
        return mContact.isDeceased();
    }

    @Bindable
    public BlurField getFormerNames() {
        // The list ["X", "Y"] becomes "X, Y". An empty or missing list yields null, and
        // TextBlurUtil decides how the field is shown.
        String mFormerNames = mContact != null && ListUtils.isNotEmpty(mContact.getFormerNames())
                ? TextUtils.join(", ", mContact.getFormerNames().toArray())
                : null;

        return TextBlurUtil.createBlurField(mContact, mFormerNames, "formerNames");
    }

    @Bindable
    public String getAdditionalInfo() {
        // Both counts stay 0 unless a viewer context exists, so a profile without one yields an
        // empty string.
        int mCommonContactsCount = 0;
        int mContactsCount = 0;

        if (mContact != null && mContact.getViewerContext() != null) {
            mCommonContactsCount = mContact.getViewerContext().getCommonContactCount();
            // Math.max keeps a negative contact count from reaching the plural lookup.
            mContactsCount = Math.max(0, mContact.getContactCount());
        }

        if (mCommonContactsCount == 0 && mContactsCount == 0)
            return "";

        // Common contacts take priority. For example, 3 common and 50 total gives the
        // common-contacts plural for 3, and 0 common with 50 total gives the contacts plural for
        // 50.
        if (mCommonContactsCount > 0){
            return SfApplication.getAppContext().getResources().getQuantityString(R.plurals.eng_profile_contacts_common_contacts, mCommonContactsCount, mCommonContactsCount);
        }
        else {
            return SfApplication.getAppContext().getResources().getQuantityString(R.plurals.eng_profile_contacts_contacts, mContactsCount, mContactsCount);
        }
    }

    /**
     * Any gender value other than 2 gets the male placeholder. The view holder uses this drawable
     * as both placeholder and fallback.
     */
    public int getImagePlaceholder() {
        // gender code 2 is female
        return mContact.getGender() == 2
            ? R.drawable.img_eng_profile_placeholder_female
            : R.drawable.img_eng_profile_placeholder_male;
    }

    @Bindable
    public LocalAlbumImageModel getProfileImage() {
        // Returns null when the contact has no image URL. Otherwise it wraps the full URL, the
        // thumbnail URL and the persid, and the view holder loads only the thumbnail.
        return mContact != null && !TextUtils.isEmpty(mContact.getImageUrl())
            ? LocalAlbumImageModel.fromUrl(mContact.getImageUrl(), mContact.getThumbnailImageUrl(), mContact.getPersid())
            : null;
    }

    public void setContact(ProfileModel pContact) {
        mContact = pContact;
        notifyChange();
    }
}
