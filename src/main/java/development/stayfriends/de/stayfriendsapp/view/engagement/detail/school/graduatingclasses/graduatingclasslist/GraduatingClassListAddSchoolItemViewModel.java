/*
 * Forms the footer row of the class list that offers to add a school affiliation for one school
 * and grad year. init sets the shown title and ids and requests the school from SchoolResource
 * using the cache strategy. A click opens the edit-school screen in ADD mode with the year and
 * school id. getType returns the row's layout id, which serves as its view type.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.graduatingclasslist;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.profilelist.ProfileListBaseFragmentDirections;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.NetworkBoundResource;
import development.stayfriends.de.stayfriendsapp.manager.SchoolResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolFragment;

public class GraduatingClassListAddSchoolItemViewModel extends ViewModel implements IBindableItemViewModel {

    private static final String LOG_TAG = "GraduatingClassListAddSchoolItemViewModel";
    private final ObservableField<String> mTitle = new ObservableField<>();
    private LiveData<Resource<SchoolModel>> mSchoolModel;
    private int mGradYear;
    private int mSchoolId;

    public GraduatingClassListAddSchoolItemViewModel() {
    }

    public void init(String title, int schoolId, int gradYear) {
        this.mTitle.set(title);
        mGradYear = gradYear;
        mSchoolId = schoolId;
        mSchoolModel = SchoolResource.getInstance().getSchool(schoolId, gradYear, false,
                true, false, NetworkBoundResource.CacheStrategy.USING_CACHE);
    }

    public void onClick(View view) {
        // The mode travels as the enum constant's name, "ADD".
        ProfileListBaseFragmentDirections.ActionGraduationListOnAddSchoolClicked action = ProfileListBaseFragmentDirections.ActionGraduationListOnAddSchoolClicked(EditSchoolFragment.EditSchoolAction.ADD.name());
        action.setAffiliationid("-1");
        // Ids are converted to strings for the navigation arguments, e.g. year 1998 becomes
        // "1998".
        action.setGradYear(String.valueOf(mGradYear));
        action.setSchoolid(String.valueOf(mSchoolId));

        SfNavigation.navigate(view, action);
    }

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        GraduatingClassListAddSchoolItemViewModel that = (GraduatingClassListAddSchoolItemViewModel) obj;
        if (mGradYear != that.mGradYear)
            return false;
        if (mSchoolId != that.mSchoolId)
            return false;
        return TextUtils.equals(mTitle.get(), that.mTitle.get());
    }

    @Override
    public int hashCode() {
        // Combines the title field's hash code with the two ids, using the multiplier 31.
        int result = mTitle.hashCode();
        result = 31 * result + mGradYear;
        result = 31 * result + mSchoolId;
        return result;
    }

    @Override
    public int getType() {
        return R.layout.viewholder_eng_profilelist_addschool_item;
    }
}
