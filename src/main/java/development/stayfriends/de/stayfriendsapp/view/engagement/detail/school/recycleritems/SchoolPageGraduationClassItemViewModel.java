/*
 * Backs the school-page row that shows how many graduation classes a school has and its pupil
 * count, under an icon. init takes the school model and resources once and formats both lines into
 * observables. onClick later reads the stored school id to open the graduation-years screen. init
 * has to run before onClick, equals or hashCode, since all three dereference the stored
 * SchoolModel.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.SchoolPageFragmentDirections;

public class SchoolPageGraduationClassItemViewModel extends ViewModel implements IBindableItemViewModel {

    /**
     * Kept after init so onClick can pass the school id on navigation.
     */
    private SchoolModel mSchoolModel;
    private final ObservableInt mLeftIconDrawable = new ObservableInt();
    private final ObservableField<String> mTitleLine = new ObservableField<>();
    private final ObservableField<String> mSecondLine = new ObservableField<>();

    public void init(final int leftIconDrawable,
                     final SchoolModel schoolModel,
                     final Resources resources) {
        mSchoolModel = schoolModel;
        mLeftIconDrawable.set(leftIconDrawable);

        // The class count is passed twice, once to choose the plural form and once as the format
        // argument; in English a count of 1 picks the singular wording, and 12 picks the plural
        // wording with 12 filled in.
        final String titleLine = resources.getQuantityString(R.plurals.eng_schoolpage_grad_year_count, mSchoolModel.getGraduationClassCount(), mSchoolModel.getGraduationClassCount());
        // The pupil count goes into a plain format string, with no plural selection.
        final String secondLine =  resources.getString(R.string.eng_schoolpage_school_main_data_pupil_count, mSchoolModel.getPupilCount());
        mTitleLine.set(titleLine);
        mSecondLine.set(secondLine);
    }

    public void onClick(final View view) {
        final SchoolPageFragmentDirections.ActionOnGradYearsClicked actionOnGradYearsClicked =
                SchoolPageFragmentDirections.ActionOnGradYearsClicked();
        // The navigation argument carries the school id as a string.
        actionOnGradYearsClicked.setSchoolid(String.valueOf(mSchoolModel.getId()));

        SfNavigation.navigate(view, actionOnGradYearsClicked);
    }

    public ObservableInt getLeftIconDrawable() {
        return mLeftIconDrawable;
    }

    public ObservableField<String> getTitleLine() {
        return mTitleLine;
    }

    public ObservableField<String> getSecondLine() {
        return mSecondLine;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final SchoolPageGraduationClassItemViewModel that = (SchoolPageGraduationClassItemViewModel) o;

        // Compares the school model first, then the icon id and both formatted lines.
        if (!mSchoolModel.equals(that.mSchoolModel)) return false;
        if (mLeftIconDrawable.get() != that.mLeftIconDrawable.get()) return false;
        if (!TextUtils.equals(mTitleLine.get(), that.mTitleLine.get())) return false;
        return TextUtils.equals(mSecondLine.get(), that.mSecondLine.get());
    }

    @Override
    public int hashCode() {
        int result = mSchoolModel.hashCode();
        result = 31 * result + mLeftIconDrawable.get();
        // A line that was never set hashes to 0 instead of failing.
        result = 31 * result + (mTitleLine.get() != null ? mTitleLine.get().hashCode() : 0);
        return 31 * result + (mSecondLine.get() != null ? mSecondLine.get().hashCode() : 0);
    }

    @Override
    public int getType() {
        return R.layout.viewholder_eng_schoolpage_graduation_class_item;
    }

}
