/*
 * Groups the header data of a school page row: the name, city and school type strings, a flag for
 * showing the name, and four nested row view models for the affiliation time, the add button,
 * photos and graduation classes. init writes all eight observable fields in one call. The getters
 * hand these same observable objects to data binding, so later set calls on them update the bound
 * views. equals and hashCode cover every field, including the nested models, so two rows are equal
 * only when all their parts are equal. getType picks the layout.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;

public class SchoolMainDataItemViewModel extends ViewModel implements IBindableItemViewModel {
    private static final String LOG_TAG = SchoolMainDataItemViewModel.class.getSimpleName();

    private final ObservableField<String> mName = new ObservableField<>();
    private final ObservableField<String> mCity = new ObservableField<>();
    private final ObservableField<String> mSchoolTyp = new ObservableField<>();
    /**
     * The nested view models sit in observable fields so the layout can bind them to included
     * child views. Any of them may be null, and equals and hashCode handle that case.
     */
    private final ObservableField<SchoolPageAffiliationTimeItemViewModel> mTimeViewModel = new ObservableField<>();
    private final ObservableField<AffiliationButtonItemViewModel> mAffiliationButtonViewModel = new ObservableField<>();
    private final ObservableField<SchoolPagePhotoItemViewModel> mPhotoViewModel = new ObservableField<>();
    private final ObservableField<SchoolPageGraduationClassItemViewModel> mGraduationClassesViewModel =
        new ObservableField<>();
    private final ObservableBoolean mIsRenderName = new ObservableBoolean();

    /**
     * Each argument overwrites the matching field, so calling init again on the same instance
     * replaces all of the row's data. Null strings and null nested models are stored as given.
     */
    public void init(String name,
                     String city,
                     String typ,
                     boolean isRenderName,
                     SchoolPageAffiliationTimeItemViewModel timeViewModel,
                     AffiliationButtonItemViewModel affiliationButtonViewModel,
                     SchoolPagePhotoItemViewModel photoViewModel,
                     SchoolPageGraduationClassItemViewModel classesViewModel) {
        this.mName.set(name);
        this.mCity.set(city);
        this.mSchoolTyp.set(typ);
        this.mIsRenderName.set(isRenderName);
        this.mTimeViewModel.set(timeViewModel);
        this.mAffiliationButtonViewModel.set(affiliationButtonViewModel);
        this.mPhotoViewModel.set(photoViewModel);
        this.mGraduationClassesViewModel.set(classesViewModel);
    }

    public ObservableField<String> getName() {
        return mName;
    }

    public ObservableBoolean getIsRenderName() {
        return mIsRenderName;
    }

    public ObservableField<String> getCity() {
        return mCity;
    }

    public ObservableField<String> getSchoolTyp() {
        return mSchoolTyp;
    }

    public ObservableField<SchoolPageAffiliationTimeItemViewModel> getTimeViewModel() {
        return mTimeViewModel;
    }

    public ObservableField<AffiliationButtonItemViewModel> getAffiliationButtonViewModel() {
        return mAffiliationButtonViewModel;
    }

    public ObservableField<SchoolPagePhotoItemViewModel> getPhotoViewModel() {
        return mPhotoViewModel;
    }

    public ObservableField<SchoolPageGraduationClassItemViewModel> getGraduationClassesViewModel() {
        return mGraduationClassesViewModel;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SchoolMainDataItemViewModel that = (SchoolMainDataItemViewModel) o;

        // The comparison runs from the cheap string checks to the nested models and returns false
        // at the first mismatch. Each nested model's own equals is used, so the affiliation time
        // rows must match in their ids, school and display state.
        if (!TextUtils.equals(mName.get(), that.mName.get())) {
            return false;
        }
        if (!TextUtils.equals(mCity.get(), that.mCity.get())) {
            return false;
        }
        if (!TextUtils.equals(mSchoolTyp.get(), that.mSchoolTyp.get())) {
            return false;
        }
        // A null nested model equals only another null one. A non-null one delegates to its own
        // equals.
        if (mTimeViewModel.get() != null ? !mTimeViewModel.get().equals(that.mTimeViewModel.get())
                                         : that.mTimeViewModel.get() != null) {
            return false;
        }
        if (mAffiliationButtonViewModel.get() != null ? !mAffiliationButtonViewModel.get().equals(that.mAffiliationButtonViewModel.get())
                                                      : that.mAffiliationButtonViewModel.get() != null) {
            return false;
        }
        if (mPhotoViewModel.get() != null ? !mPhotoViewModel.get().equals(that.mPhotoViewModel.get())
                                          : that.mPhotoViewModel.get() != null) {
            return false;
        }
        if (mGraduationClassesViewModel.get() != null ? !mGraduationClassesViewModel.get()
                                                                                    .equals(that.mGraduationClassesViewModel.get())
                                                      : that.mGraduationClassesViewModel.get() != null) {
            return false;
        }
        return mIsRenderName.get() == that.mIsRenderName.get();
    }

    @Override public int hashCode() {
        // Builds a 31-multiplier hash over the same fields that equals compares, with 0 for each
        // null. Rows that are equal get the same hash as long as each nested model's hashCode
        // agrees with its equals. For example, the name "A" with everything else null or false
        // gives 65, multiplied by 31 seven more times, and the int arithmetic wraps on overflow.
        int result = mName.get() != null ? mName.get().hashCode() : 0;
        result = 31 * result + (mCity.get() != null ? mCity.get().hashCode() : 0);
        result = 31 * result + (mSchoolTyp.get() != null ? mSchoolTyp.get().hashCode() : 0);
        result = 31 * result + (mTimeViewModel.get() != null ? mTimeViewModel.get().hashCode() : 0);
        result = 31 * result + (mAffiliationButtonViewModel.get() != null ? mAffiliationButtonViewModel.get().hashCode() : 0);
        result = 31 * result + (mPhotoViewModel.get() != null ? mPhotoViewModel.get().hashCode() : 0);
        result = 31 * result + (mGraduationClassesViewModel.get() != null ? mGraduationClassesViewModel.get().hashCode() : 0);
        // The flag is added last as 1 or 0, so toggling only the name flag changes the hash by
        // exactly 1.
        result = 31 * result + (mIsRenderName.get() ? 1 : 0);
        return result;
    }

    @Override
    public int getType() {
        // Returns the main data row layout resource id as this item's type.
        return R.layout.viewholder_eng_schoolpage_school_main_data_item;
    }
}
