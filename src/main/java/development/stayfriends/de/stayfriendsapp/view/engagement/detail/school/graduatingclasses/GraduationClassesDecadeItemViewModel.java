/*
 * Backs one graduation-year cell in a decade page. It copies the year, affiliation flag and a
 * pluralised pupil-count text into observable fields once, at construction. A click initialises
 * the activity-scoped GraduatingClassListViewModel with this school and year, then navigates to
 * the class list. The destination reads that same activity-scoped instance, so init must run
 * before navigation.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.graduatingclasslist.GraduatingClassListViewModel;

public class GraduationClassesDecadeItemViewModel extends ViewModel {
    private final ObservableBoolean mIsMyGradYear = new ObservableBoolean();
    private final ObservableField<String> mGradYear = new ObservableField<>();
    private final ObservableField<String> mPupilCount = new ObservableField<>();

    private int mGradYearInt;
    private int mSchoolId;

    public GraduationClassesDecadeItemViewModel(PupilCountsModel model, int schoolId, Resources res) {
        super();
        mIsMyGradYear.set(model.isAffiliated());
        mGradYear.set(Integer.toString(model.getGradYear()));
        // The pupil count serves both as the plural selector and as the format argument, so a
        // count of 1 picks the singular form and shows "1".
        mPupilCount.set(res.getQuantityString(R.plurals.eng_graduatingclasses_pupilcount,
                model.getPupilCount(), model.getPupilCount()));
        mSchoolId = schoolId;
        // The numeric year is kept separately because onClick needs an int, while mGradYear only
        // holds display text.
        mGradYearInt = model.getGradYear();
    }

    public void onClick(View view) {

        GraduatingClassesFragmentDirections.ActionOnGradClassClicked action = GraduatingClassesFragmentDirections.ActionOnGradClassClicked();
        action.setViewModelClass(GraduatingClassListViewModel.class.getName());
        // The icon and text resource ids travel as decimal strings in the navigation arguments.
        action.setEmptyStateIcon(String.valueOf(R.drawable.vec_ic_eng_empty_state_classlist));
        action.setEmptyStateText(String.valueOf(R.string.eng_schoolpage_classmates_emptystate_text));

        // The view's context must resolve to a FragmentActivity; the cast fails at runtime
        // otherwise.
        ViewModelProvider factory = ViewModelProviders.of((FragmentActivity) Utils.getActivityFromContext(view.getContext()));
        GraduatingClassListViewModel viewModel = factory.get(GraduatingClassListViewModel.class);
        // The ViewModel is scoped to the activity, so it is initialised here with this year before
        // the destination obtains the same instance.
        viewModel.init(view.getContext().getResources(), mSchoolId, mGradYearInt);

        SfNavigation.navigate(view, action);
    }

    public ObservableField<String> getGradYear() {
        return mGradYear;
    }

    public ObservableBoolean getIsMyGradYear() {
        return mIsMyGradYear;
    }

    public ObservableField<String> getPupilCount() {
        return mPupilCount;
    }


    /**
     * Equality compares only the affiliation flag, the year text and the count text; the school id
     * and numeric year are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        GraduationClassesDecadeItemViewModel that = (GraduationClassesDecadeItemViewModel) obj;
        if (mIsMyGradYear.get() != that.mIsMyGradYear.get())
            return false;
        if (mGradYear.get() != null ? !mGradYear.get().equals(that.mGradYear.get()) : that.mGradYear.get() != null)
            return false;
        return TextUtils.equals(mPupilCount.get(), that.mPupilCount.get());
    }

    @Override
    public int hashCode() {
        // Combines the three observable fields' own hash codes with the usual multiplier of 31.
        int result = mIsMyGradYear.hashCode();
        result = 31 * result + mGradYear.hashCode();
        result = 31 * result + mPupilCount.hashCode();
        return result;
    }
}
