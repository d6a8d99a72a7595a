/*
 * Holds the data for one clickable row on the school page, whose click opens the school editor in
 * add mode for the held school. init must run before onClick, equals or hashCode, because all
 * three read the school model without a null check. equals and hashCode compare the school and the
 * title. getType returns the row layout id, which a list adapter can use to match and render
 * items.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.SchoolPageFragmentDirections;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolFragment;

public class AffiliationButtonItemViewModel extends ViewModel implements IBindableItemViewModel
{
    private final ObservableField<String> mTitle = new ObservableField<>();
    private SchoolModel mSchoolModel;

    public void init(String title, SchoolModel schoolModel) {
        this.mSchoolModel = schoolModel;
        this.mTitle.set(title);
    }

    /**
     * Builds an ADD navigation action and passes the school id as a string, so a school id of 42
     * travels as "42".
     */
    public void onClick(View view) {
        SchoolPageFragmentDirections.ActionOnEditSchoolClicked navDir =
                SchoolPageFragmentDirections.ActionOnEditSchoolClicked(EditSchoolFragment.EditSchoolAction.ADD.name());
        navDir.setSchoolid(String.valueOf(mSchoolModel.getId()));
        SfNavigation.navigate(view, navDir);
    }

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AffiliationButtonItemViewModel that = (AffiliationButtonItemViewModel) o;

        // TextUtils.equals treats two null titles as equal, which matches hashCode adding 0 for a
        // null title.
        return mSchoolModel.equals(that.mSchoolModel) && TextUtils.equals(mTitle.get(), that.mTitle.get());
    }

    @Override
    public int hashCode() {
        int result = mSchoolModel.hashCode();
        String title = mTitle.get();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public int getType() {
        return R.layout.viewholder_eng_schoolpage_affiliationbutton_item;
    }
}
