/*
 * Holds the display state of one school row in the search result list and handles its three
 * buttons. init copies the school's fields into observable values for data binding and stores the
 * data source that the click handlers use later, so it must run first. Opening a school saves its
 * id to the data source under code 2 and then navigates. The remove button drops results under the
 * same code. Adding a school opens the edit screen in add mode and saves nothing. equals, hashCode
 * and toString cover the ids and the observable fields, but not the add button flag or the data
 * source.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolFragment;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.SearchPagerFragmentDirections;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.SearchPositionalDataSource;

public class SchoolListItemViewModel extends ViewModel implements IBindableItemViewModel{

    private final ObservableField<String> mSchoolImageUrl = new ObservableField<>();
    private final ObservableField<String> mSchoolName = new ObservableField<>();
    private final ObservableField<String> mSchoolTyp = new ObservableField<>();
    private final ObservableField<String> mSchoolCity = new ObservableField<>();
    private final ObservableField<String> mPupilCount = new ObservableField<>();
    private final ObservableField<String> mResultCount = new ObservableField<>();
    private final ObservableBoolean mIsRenderSchoolImage = new ObservableBoolean();
    private final ObservableBoolean mIsRenderResultText = new ObservableBoolean();
    private final ObservableBoolean mIsRenderRemoveResultListButton = new ObservableBoolean();
    private final ObservableBoolean mIsRenderAddSchoolBtn = new ObservableBoolean();
    /**
     * Set from init's personId and read only by equals, hashCode and toString; onClick takes the
     * persid from MyDataManager's own profile instead.
     */
    private long mPersId;
    private int mSchoolId;
    private SearchPositionalDataSource mDataSource;

    public void init(SearchPositionalDataSource dataSource,
                     int position,
                     @NonNull SchoolModel item,
                     String resultCount,
                     long personId,
                     boolean isAnyResultExisting,
                     boolean isPrivilegedAccount) {

        this.mPersId = personId;
        this.mSchoolId = item.getId();
        this.mSchoolImageUrl.set(item.getImageUrl());
        this.mSchoolName.set(item.getName());
        this.mSchoolTyp.set(item.getTypeName());
        this.mSchoolCity.set(item.getCity());
        this.mPupilCount.set(String.valueOf(item.getPupilCount()));
        this.mResultCount.set(resultCount);
        // The school image is hidden when SfApplication.getSiteId() returns 2 or 3, and shown for
        // any other id.
        this.mIsRenderSchoolImage.set(!(SfApplication.getSiteId() == 3 || SfApplication.getSiteId() == 2));
        // Only the first row shows the result count text, so it heads the list once.
        this.mIsRenderResultText.set(position == 0);
        this.mIsRenderRemoveResultListButton.set(isAnyResultExisting);
        // The add button needs a privileged account and a school the viewer is not affiliated
        // with, and a missing viewer context counts as not affiliated. For example, a privileged
        // account with a null viewer context sees the button, while a privileged account whose
        // context is affiliated does not.
        this.mIsRenderAddSchoolBtn.set(isPrivilegedAccount && (item.getViewerContext() == null || !item.getViewerContext().isAffiliated()));

        this.mDataSource = dataSource;
    }

    public int getSchoolId() {
        return this.mSchoolId;
    }

    public ObservableField<String> getSchoolImageUrl() {
        return mSchoolImageUrl;
    }

    public ObservableField<String> getSchoolName() {
        return mSchoolName;
    }

    public ObservableField<String> getSchoolTyp() {
        return mSchoolTyp;
    }

    public ObservableField<String> getSchoolCity() {
        return mSchoolCity;
    }

    public ObservableField<String> getPupilCount() {
        return mPupilCount;
    }

    /**
     * Returns mResultCount, the resultCount string passed to init, under the same getter name the
     * profile row uses for its result text.
     */
    public ObservableField<String> getResultText() {
        return mResultCount;
    }

    public ObservableBoolean getIsRenderResultText() {
        return mIsRenderResultText;
    }

    public ObservableBoolean getIsRenderSchoolImage() {
        return mIsRenderSchoolImage;
    }


    public ObservableBoolean getIsRenderRemoveResultListButton() {
        return mIsRenderRemoveResultListButton;
    }

    public ObservableBoolean getIsRenderAddSchoolBtn() {
        return mIsRenderAddSchoolBtn;
    }

    public void onClick(View view) {
        // The school id is saved under code 2, matching onClickRemoveLastSearchResults, before the
        // navigation runs.
        mDataSource.saveSearchResults(2, mSchoolId);

        SearchPagerFragmentDirections.ActionSearchOnSchoolClicked action = SearchPagerFragmentDirections.actionSearchOnSchoolClicked();
        action.setSchoolid(String.valueOf(mSchoolId));
        // The persid comes from MyDataManager's profile rather than mPersId, so getMyProfile must
        // not return null when a row is clicked.
        action.setPersid(String.valueOf(MyDataManager.getInstance().getMyProfile().getPersid()));
        SfNavigation.navigate(view, action);
    }

    public void onClickRemoveLastSearchResults(View view) {
        mDataSource.removeSearchResults(2);
    }

    public void onClickAddSchool(View view) {
        // Opens the edit screen in ADD mode for this school. Unlike onClick, this adds nothing to
        // the saved search results, and the back stack argument is passed as the string "1".
        SearchPagerFragmentDirections.ActionSearchOnAddSchoolClicked action = SearchPagerFragmentDirections.actionSearchOnAddSchoolClicked(EditSchoolFragment.EditSchoolAction.ADD.name());
        action.setSchoolid(String.valueOf(mSchoolId));
        action.setBackStackToProfile("1");
        SfNavigation.navigate(view, action);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SchoolListItemViewModel that = (SchoolListItemViewModel) o;

        // The primitive ids are compared first, then each observable field is compared through its
        // own equals.
        if (mPersId != that.mPersId) return false;
        if (mSchoolId != that.mSchoolId) return false;
        if (mSchoolImageUrl != null ? !mSchoolImageUrl.equals(that.mSchoolImageUrl) : that.mSchoolImageUrl != null)
            return false;
        if (mSchoolName != null ? !mSchoolName.equals(that.mSchoolName) : that.mSchoolName != null)
            return false;
        if (mSchoolTyp != null ? !mSchoolTyp.equals(that.mSchoolTyp) : that.mSchoolTyp != null)
            return false;
        if (mSchoolCity != null ? !mSchoolCity.equals(that.mSchoolCity) : that.mSchoolCity != null)
            return false;
        if (mPupilCount != null ? !mPupilCount.equals(that.mPupilCount) : that.mPupilCount != null)
            return false;
        if (mResultCount != null ? !mResultCount.equals(that.mResultCount) : that.mResultCount != null)
            return false;
        if (mIsRenderSchoolImage != null ? !mIsRenderSchoolImage.equals(that.mIsRenderSchoolImage) : that.mIsRenderSchoolImage != null)
            return false;
        if (mIsRenderResultText != null ? !mIsRenderResultText.equals(that.mIsRenderResultText) : that.mIsRenderResultText != null)
            return false;
        // The last comparison returns directly, so mIsRenderAddSchoolBtn and mDataSource never
        // affect equality.
        return mIsRenderRemoveResultListButton != null ? mIsRenderRemoveResultListButton.equals(that.mIsRenderRemoveResultListButton) : that.mIsRenderRemoveResultListButton == null;

    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, multiplying the running result by 31
        // before each addition.
        int result = mSchoolImageUrl != null ? mSchoolImageUrl.hashCode() : 0;
        result = 31 * result + (mSchoolName != null ? mSchoolName.hashCode() : 0);
        result = 31 * result + (mSchoolTyp != null ? mSchoolTyp.hashCode() : 0);
        result = 31 * result + (mSchoolCity != null ? mSchoolCity.hashCode() : 0);
        result = 31 * result + (mPupilCount != null ? mPupilCount.hashCode() : 0);
        result = 31 * result + (mResultCount != null ? mResultCount.hashCode() : 0);
        result = 31 * result + (mIsRenderSchoolImage != null ? mIsRenderSchoolImage.hashCode() : 0);
        result = 31 * result + (mIsRenderResultText != null ? mIsRenderResultText.hashCode() : 0);
        result = 31 * result + (mIsRenderRemoveResultListButton != null ? mIsRenderRemoveResultListButton.hashCode() : 0);
        // Folds the long id into an int by XOR of its two halves: 0x100000002 gives 2 ^ 1 = 3, and
        // any non-negative id below 2^31 maps to itself.
        result = 31 * result + (int) (mPersId ^ (mPersId >>> 32));
        result = 31 * result + mSchoolId;
        return result;
    }

    @Override
    public String toString() {
        // Prints the same fields as hashCode, with each observable shown through its own toString.
        return "SchoolListItemViewModel{" +
                "mSchoolImageUrl=" + mSchoolImageUrl +
                ", mSchoolName=" + mSchoolName +
                ", mSchoolTyp=" + mSchoolTyp +
                ", mSchoolCity=" + mSchoolCity +
                ", mPupilCount=" + mPupilCount +
                ", mResultCount=" + mResultCount +
                ", mIsRenderSchoolImage=" + mIsRenderSchoolImage +
                ", mIsRenderResultText=" + mIsRenderResultText +
                ", mIsRenderRemoveResultListButton=" + mIsRenderRemoveResultListButton +
                ", mPersId=" + mPersId +
                ", mSchoolId=" + mSchoolId +
                '}';
    }

    @Override
    public int getType() {
        // The row reports its layout resource id as its item type.
        return R.layout.viewholder_eng_search_school_item;
    }
}
