/*
 * Holds the pupil-count data for one school's graduating-class screen. init stores the school id
 * and requests the counts from PupilCountResource using the cache strategy. The resulting LiveData
 * is exposed for the screen to observe. getPupilCountsLiveData returns null until init has run.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.NetworkBoundResource;
import development.stayfriends.de.stayfriendsapp.manager.PupilCountResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class GraduatingClassesViewModel extends AndroidViewModel {

    private static final String LOG_TAG = "GraduatingClassesViewModel";
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private LiveData<Resource<List<PupilCountsModel>>> mPupilCountsLiveData;
    private int mSchoolId;

    public GraduatingClassesViewModel(Application application) {
        super(application);
    }

    /**
     * Each call replaces the stored LiveData, so an observer attached to an earlier instance keeps
     * watching the old one.
     */
    public void init(int schoolId) {
        this.mSchoolId = schoolId;
        fetchPupilCountsData();
    }

    private void fetchPupilCountsData() {
        mPupilCountsLiveData = PupilCountResource.getInstance().getPupilCounts(mSchoolId, true, NetworkBoundResource.CacheStrategy.USING_CACHE);
    }

    @Override
    public void onCleared() {
        // Disposes the composite only once; the null and isDisposed checks make repeated clearing
        // harmless.
        if (mDisposable != null && !mDisposable.isDisposed()) mDisposable.dispose();

    }

    /* *************************************************************************************************
     * GETTERS & SETTERS
     ************************************************************************************************* */
    public LiveData<Resource<List<PupilCountsModel>>> getPupilCountsLiveData() {
        return mPupilCountsLiveData;
    }

    public String getToolBarTitle() {
        // Reads the title from the application's resources, so it follows the current locale.
        return getApplication().getResources().getString(R.string.eng_graduatingclasses_toolbar_title);
    }
}
