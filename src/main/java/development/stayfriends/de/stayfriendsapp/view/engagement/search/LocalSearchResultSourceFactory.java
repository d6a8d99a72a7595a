/*
 * Hands the paging library a freshly initialised PositionalLocalSearchResultDataSource on each
 * create() call, set up with the stored result class, resources, destination and add-school-button
 * flag. The newest source is kept for getDataSource() and posted to a LiveData so observers can
 * follow whichever source is current.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

/**
 * DataSource factory to get specific type of local search results passing the know (class) type
 * to the crated PositionalLocalSearchResultDataSource object.
 * @param <T> Class type of search result
 */
public class LocalSearchResultSourceFactory<T> extends DataSource.Factory{

    private PositionalLocalSearchResultDataSource<T> mLocalPositionalProfileDataSource;
    private MutableLiveData<PositionalLocalSearchResultDataSource<T>> mMutableLiveData;
    private Class<T> mClazz;
    private Resources mResources;
    private String mDestination;
    private boolean mIsRenderAddSchoolButton;

    // Typ of search result the datasource factory handles
    public static final int PROFILE_SEARCH = 1;
    /**
     * The factory never reads these values itself; the data source's init picks PROFILE_SEARCH
     * when the class is ProfileModel and SCHOOL_SEARCH for any other class, then filters stored
     * results by that code.
     */
    public static final int SCHOOL_SEARCH = 2;

    public LocalSearchResultSourceFactory(Class<T> clazz, Resources resources, String destination) {
        mMutableLiveData = new MutableLiveData<>();
        mResources = resources;
        mClazz = clazz;
        this.mDestination = destination;
        this.mIsRenderAddSchoolButton = false;
    }

    public LocalSearchResultSourceFactory(Class<T> clazz, Resources resources, String destination
            , boolean renderSchoolButton) {

        this(clazz, resources, destination);
        // The chained constructor runs first and sets the flag to false, so this assignment must
        // follow it to take effect.
        this.mIsRenderAddSchoolButton = renderSchoolButton;
    }

    @NonNull
    @Override
    public DataSource create() {
        // A new instance is built on every call because the paging library asks the factory for a
        // new source once the old one is invalidated.
        mLocalPositionalProfileDataSource = new PositionalLocalSearchResultDataSource<>();
        mLocalPositionalProfileDataSource.init(mClazz, mResources, mDestination
                , mIsRenderAddSchoolButton);
        // postValue hands the value to the main thread later, so right after this returns the
        // LiveData may still hold the previous source.
        mMutableLiveData.postValue(mLocalPositionalProfileDataSource);
        return mLocalPositionalProfileDataSource;
    }


    /*-----------------------------------------------------*/
    /*                      Getter/Setter                  */
    /*-----------------------------------------------------*/

    public MutableLiveData<PositionalLocalSearchResultDataSource<T>> getMutableLiveData() {
        return mMutableLiveData;
    }

    /**
     * Null until create() has run at least once.
     */
    public PositionalLocalSearchResultDataSource<T> getDataSource() {
        return mLocalPositionalProfileDataSource;
    }
}
