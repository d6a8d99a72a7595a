package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import javax.annotation.Nullable;

/**
 * DataSourceFactory to produce an item based paging DataSource object for both types:
 *      1. Online school search source
 *      2. Online profile search source
 * @param <T> Subtype of SearchPositionalDataSource (PositionalSchoolSearchDataSource or
 *            PositionalProfileSearchDataSource)
 */
public class DataSourceFactory<T extends SearchPositionalDataSource> extends DataSource.Factory {

    private Class<T> mClazz;
    private MutableLiveData<T> mMutableLiveData;
    /**
     * Holds only the most recently created source; every create() call replaces it, so
     * getPositionalDataSource() returns the newest one.
     */
    private T mPositionalDataSource;
    private String mSearchTerm;
    private Resources mResources;
    private String mDestination;
    private boolean mIsRenderAddSchoolButton;

    public DataSourceFactory(Class<T> clazz, Resources resources, @Nullable String searchTerm
            , String destination, boolean renderAdditionalTextItem) {
        this.mClazz = clazz;
        this.mMutableLiveData = new MutableLiveData<>();
        this.mResources = resources;
        this.mSearchTerm = searchTerm;
        this.mDestination = destination;
        this.mIsRenderAddSchoolButton = renderAdditionalTextItem;
    }


    @Override
    public DataSource create() {
        // Create new DataSource for paging differnt kind of search results (school or profile)
        try {
            // newInstance() needs a public no-argument constructor on T, which is why the
            // constructor arguments are passed through init() afterwards.
            mPositionalDataSource = mClazz.newInstance();
            mPositionalDataSource.init(mResources, mSearchTerm, mDestination
                    , mIsRenderAddSchoolButton);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // postValue() can be called from any thread, and create() may run off the main thread;
        // observers see the new source asynchronously.
        mMutableLiveData.postValue(mPositionalDataSource);
        return mPositionalDataSource;
    }


    /*-----------------------------------------------------*/
    /*                      Getter/Setter                  */
    /*-----------------------------------------------------*/

    public T getPositionalDataSource() {
        return mPositionalDataSource;
    }

    public MutableLiveData<T> getMutableLiveData() {
        return mMutableLiveData;
    }
}
