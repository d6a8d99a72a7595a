/*
 * Exposes one school affiliation to data binding as blur-aware text fields for name, years and
 * city, and turns a click on the row into a dispatched event. setAffiliation replaces the
 * affiliation and calls notifyChange, which makes every bindable getter run again. The getters
 * build new BlurField objects from the current affiliation on each call.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.schoolitem;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.util.TextBlurUtil;

public class ProfileSchoolItemViewModel extends BaseRecyclerItemViewModel {

    private final static String LOG_TAG = "ProfileSchoolItemViewModel";
    /**
     * Starts as an empty model so the getters have something to read before the first bind.
     * setAffiliation ignores null, so this field stays non-null.
     */
    private AffiliationModel affiliation = new AffiliationModel();

    public enum Event {ON_SCHOOL_CLICKED("ON_SCHOOL_CLICKED");

        private String name;
        Event(String name) {
            this.name = name;
        }

    }

    @Override
    public void onReceivedParentViewModelIdentifier() {
        SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            setParentViewModelIdentifier(bundle.getInt("viewModelIdentifier", getParentViewModelIdentifier()));
        }
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();

        bundle.putInt("viewModelIdentifier", getModelIdentifier());

        return bundle;
    }

    @Bindable
    public BlurField getSchoolName() {
        return affiliation != null ? TextBlurUtil.createBlurField(affiliation.getSchool(), "name") : null;
    }

    @Bindable
    public BlurField getYears() {
        if(affiliation == null) return null;

        // Joins the start and end year around " - "; for example, start A and end B give "A - B".
        // The text counts as blurred if either the startYear or the endYear field is.
        StringBuilder yearsText = new StringBuilder();
        yearsText.append(affiliation.getStartYear());
        yearsText.append(" - ");
        yearsText.append(affiliation.getEndYear());
        return new BlurField(yearsText.toString(), TextBlurUtil.isOneOfFieldsBlurred(affiliation, "startYear", "endYear"));
    }

    @Bindable
    public BlurField getCity() {
        return affiliation != null ? TextBlurUtil.createBlurField(affiliation.getSchool(), "city") : null;
    }

    public void onClickSchool(){
        // The event key is the enum constant's name followed by the parent identifier; for
        // example, parent 3 gives ON_SCHOOL_CLICKED3. This keeps clicks from rows under different
        // parents apart.
        dispatch(Event.ON_SCHOOL_CLICKED.name()+getParentViewModelIdentifier(), affiliation);
    }

    public void setAffiliation(AffiliationModel affiliation) {
        if(affiliation == null) return;
        this.affiliation = affiliation;
        notifyChange();
    }
}
