/*
 * Builds the item view models for one decade and exposes them through an observable field for data
 * binding. init must run before the layout reads getGraduationItems, or the field holds no list.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses;

import android.content.res.Resources;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class GraduatingClassesDecadeViewModel extends ViewModel {

    private static final String LOG_TAG = "GraduatingClassesDecadeViewModel";

    private CompositeDisposable mDisposable = new CompositeDisposable();
    private int mSchoolId;

    private final ObservableField<List<GraduationClassesDecadeItemViewModel>> mGraduationItems = new ObservableField<>();

    GraduatingClassesDecadeViewModel() {
    }

    public void init(List<PupilCountsModel> decadePupilCounts, int schoolId, Resources resources) {
        // A new list is set on every call, so calling init again replaces the items instead of
        // appending duplicates. A null input still leaves an empty list, never null.
        mGraduationItems.set(new ArrayList<>());
        mSchoolId = schoolId;

        if (decadePupilCounts != null){
        // setup the list
            for (PupilCountsModel pupilCount :decadePupilCounts) {
                // Items are added after set(), so the set notification carried an empty list. The
                // fragment binds only after init returns, so the binding reads the filled list.
                mGraduationItems.get().add(new GraduationClassesDecadeItemViewModel(pupilCount, mSchoolId, resources));
            }
        }
    }

    @Override
    public void onCleared() {
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    public ObservableField<List<GraduationClassesDecadeItemViewModel>> getGraduationItems() {
        return mGraduationItems;
    }
}
