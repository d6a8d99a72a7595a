/*
 * Supplies the bindable texts and flags for one visitor row from the VisitorModel set by
 * setProfileModel, wrapping privacy-limited fields in BlurField through TextBlurUtil. Clicks are
 * dispatched under ON_VISITOR_CLICKED plus the parent view model's identifier, the key the parent
 * list subscribes to, and registration under that key happens once the parent identifier arrives.
 * A preference flag appends the persid to the displayed name.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.recycleritems;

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
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.util.TextBlurUtil;
import development.stayfriends.de.stayfriendsapp.util.image.AnimationUtils;

import java.util.Locale;

public class VisitorItemViewModel extends BaseRecyclerItemViewModel{

    private static final String LOG_TAG = VisitorItemViewModel.class.getSimpleName();

    private SharedPreferences mSharedPreferences;
    private VisitorModel mVisitorModel;
    /**
     * Read once from default shared preferences in the constructor, default false, so later
     * changes to the preference do not reach existing rows.
     */
    private boolean mEnablePersIdMonitoring;

    public enum Event {
        ON_VISITOR_CLICKED("ON_VISITOR_CLICKED"),
        ON_VISITOR_IMAGE_CLICKED("ON_VISITOR_IMAGE_CLICKED");

        private String name;

        Event(String name) {
            this.name = name;
        }
    }

    public VisitorItemViewModel() {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext());
        mEnablePersIdMonitoring = mSharedPreferences.getBoolean("prefEnablePersidMonitoring", false);
    }

    @Override
    public void onReceivedParentViewModelIdentifier() {
        SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
        // Registers under the same key onVisitorClick dispatches to, so this runs only after the
        // parent identifier is known.
        register(this, Event.ON_VISITOR_CLICKED.name() + mParentViewModelIdentifier);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            // A bundle without the key keeps the current parent identifier.
            setParentViewModelIdentifier(bundle.getInt("viewModelIdentifier", getParentViewModelIdentifier()));
        }
    }

    @Override
    public Bundle getBundle() {
        Bundle outState = new Bundle();
        outState.putInt("viewModelIdentifier", getModelIdentifier());
        return outState;
    }

    public void onVisitorClick() {
        SFLog.d(LOG_TAG, "onVisitorClick()");
        dispatch(Event.ON_VISITOR_CLICKED.name() + mParentViewModelIdentifier, mVisitorModel);
    }

    @Bindable
    public BlurField getName() {
        // Needs mVisitorModel to be set, unlike getIsGold; with monitoring on, a name becomes e.g.
        // "Full Name [42]", and it is blurred if either first or last name is.
        StringBuffer name = new StringBuffer(mVisitorModel.getFullName());

        if(mEnablePersIdMonitoring)
            name.append(" [").append(mVisitorModel.getPersid()).append("]");

        boolean isNameStared = TextBlurUtil.isOneOfFieldsBlurred(mVisitorModel, "firstName", "lastName");
        return new BlurField(name.toString(), isNameStared);
    }

    @Bindable
    public boolean getIsGold() {
        if (mVisitorModel != null) {
            return mVisitorModel.isGold();
        }
        return false;
    }

    @Bindable
    public BlurField getStatus() {
        return TextBlurUtil.createBlurField(mVisitorModel, "status");
    }

    /**
     * Deceased visitors reserve the badge too, but getIsOnline excludes them, so a deceased
     * visitor never shows as online.
     */
    @Bindable
    public boolean getIsBadgePlaceholder(){
        return mVisitorModel.isOnline() || mVisitorModel.isDeceased();
    }


    @Bindable
    public boolean getIsOnline(){
        return mVisitorModel.isOnline() && ! mVisitorModel.isDeceased();
    }

    @Bindable
    public boolean getIsDeceased(){
        return mVisitorModel.isDeceased();
    }

    @Bindable
    public BlurField getFormerNames() {
        // Former names are joined with ", ", e.g. two names become "A, B"; with none the text
        // stays null before blurring.
        String names = null;
        if (mVisitorModel != null && ListUtils.isNotEmpty(mVisitorModel.getFormerNames())) {
            names = TextUtils.join(", ", mVisitorModel.getFormerNames().toArray());
        }
        return TextBlurUtil.createBlurField(mVisitorModel, names, "formerNames");
    }

    @Bindable
    public BlurField getVisitedOn() {
        // The localized day and month of the visit gets the referrer text appended, and the whole
        // text is blurred per the visitDate field.
        String visitedOn = SFDateUtils.getLocalizedDayMonthStringFromRest(mVisitorModel.getVisitDate());
        visitedOn += getVisitReferrer();

        return TextBlurUtil.createBlurField(mVisitorModel, visitedOn, "visitDate");
    }

    /**
     * Returns "" without a visit type or with an empty text; otherwise it returns " " plus the via
     * text plus the referrer, the leading space letting it append directly to the date.
     */
    public String getVisitReferrer() {
        Locale locale = Locale.getDefault();
        String referrer = mVisitorModel.getVisitType() != null ? mVisitorModel.getVisitType().getResText() : "";

        if (referrer.isEmpty()) {
            return "";
        }

        // Swedish texts have no female form
        boolean firstTimeGetChangedReferrer = mVisitorModel.getVisitType().isGenderSpecific()
                && !locale.getLanguage().equals("sv")
                && mVisitorModel.getGender() == 2;

        if (firstTimeGetChangedReferrer) {
            referrer = mVisitorModel.getVisitType().getFemaleResText();
        }

        String visitedVia = SfApplication.getAppContext().getResources().getString(R.string.eng_visitors_visited_via);
        return  " " + visitedVia + " " + referrer;
    }

    /**
     * Gender 2 selects the female placeholder; any other value, including 0, gets the male one.
     */
    public int getImagePlaceholder() {
        if (mVisitorModel.getGender() == 2) {
            return R.drawable.img_eng_profile_placeholder_female;
        } else {
            return R.drawable.img_eng_profile_placeholder_male;
        }
    }

    @Bindable
    public LocalAlbumImageModel getProfileImage() {
        // Null without a model or image URL; otherwise built from the image URL, thumbnail URL and
        // persid, and the view holder takes the thumbnail URL from it.
        return (mVisitorModel != null && !TextUtils.isEmpty(mVisitorModel.getImageUrl())) ?
                LocalAlbumImageModel.fromUrl(mVisitorModel.getImageUrl(), mVisitorModel.getThumbnailImageUrl(), mVisitorModel.getPersid()) : null;
    }

    public static void setAnimatedVisibility(View background, int visibility, TextView onlineText){
        AnimationUtils.startOnlineStatusAlphaAnimation(background, onlineText, visibility, 900, 60.0f);
    }

    public void setProfileModel(VisitorModel visitorModel) {
        this.mVisitorModel = visitorModel;
        // Every bindable getter derives from mVisitorModel, so one notifyChange refreshes the
        // whole row.
        notifyChange();
    }
}
