/*
 * Holds the bindable state of a school page and fills it from one school request. init stores the
 * school id, grad year, selected affiliation and resources, resets the displayed fields and starts
 * a cached fetch whose LiveData the view reads through getSchoolModel. The view then passes each
 * loaded model to prepareSchoolRecyclerItems, which updates the name, image URL and app bar and
 * swipe flags and then rebuilds the recycler list on the main thread. A swipe refresh runs the
 * fetch again with a forced REST request. mIsRefreshing is set at each fetch and cleared only when
 * a non-null model is prepared.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.appbar.AppBarLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.ObservableArrayList;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.views.ISwipeRefreshLayoutView;
import development.stayfriends.de.stayfriendsapp.manager.NetworkBoundResource;
import development.stayfriends.de.stayfriendsapp.manager.SchoolResource;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * ViewModel class for the SchoolPage. Holds and prepares all its information for the View.
 *
 */
public class SchoolPageViewModel extends ViewModel implements ISwipeRefreshLayoutView {

    /*-----------------------------------------------------------------------------------------------------------------
    PRIVATE VARIABLES / CONSTANTS
    -----------------------------------------------------------------------------------------------------------------*/
    private static final String LOG_TAG = SchoolPageViewModel.class.getSimpleName();
    /**
     * Null until init runs; each fetch replaces this reference, so a reference taken from
     * getSchoolModel before a refresh still points at the LiveData returned by the earlier fetch.
     */
    private LiveData<Resource<SchoolModel>> mSchoolModel = null;
    private final ObservableInt mSchoolId = new ObservableInt();
    /**
     * Starts as the value given to init and is overwritten by the first affiliation's grad year
     * once a model with affiliations is prepared.
     */
    private final ObservableInt mGradYear = new ObservableInt();
    private final ObservableBoolean mIsRefreshing = new ObservableBoolean(false);
    private final ObservableField<String> mSchoolName = new ObservableField<>();
    private final ObservableField<String> mSchoolMainUrl = new ObservableField<>();
    private final ObservableField<Drawable> mImagePlaceholder = new ObservableField<>();
    private final ObservableArrayList<IBindableItemViewModel> mRecyclerItems = new ObservableArrayList<>();
    /**
     * Set to the opposite of the app bar flag when a model is prepared, and afterwards driven by
     * the app bar offset listener.
     */
    private final ObservableBoolean mIsSwipeRefreshLayoutEnabled = new ObservableBoolean();
    private final ObservableBoolean mIsAppBarLayoutExpanded = new ObservableBoolean();
    private Resources mResources;

    /**
     * Only stored here and handed to the page data helper when recycler items are built.
     */
    private int mSelectedAffiliationId;

    /*-----------------------------------------------------------------------------------------------------------------
     PUBLIC METHODS
    -----------------------------------------------------------------------------------------------------------------*/
    public void init(final int gradYear, final int schoolId, final int selectedAffiliationId, final Resources resources) {
        // Kept for creating the placeholder drawable below.
        mResources = resources;
        mSchoolId.set(schoolId);
        mGradYear.set(gradYear);
        mSelectedAffiliationId = selectedAffiliationId;
        // Clears values left from an earlier init so they are not shown while the new request is
        // loading.
        mSchoolMainUrl.set(null);
        mIsAppBarLayoutExpanded.set(false);
        mIsSwipeRefreshLayoutEnabled.set(false);
        mSchoolName.set(null);
        // The placeholder is themed with the application context's theme, not with an activity
        // theme.
        mImagePlaceholder.set(VectorDrawableCompat.create(mResources, R.drawable.sf_vec_school_picture_empty_state_page, SfApplication.getAppContext().getTheme()));

        // do initial request
        fetchSchoolData(NetworkBoundResource.CacheStrategy.USING_CACHE);
    }

    /**
     * Request data via school resource
     */
    private void fetchSchoolData(final NetworkBoundResource.CacheStrategy cacheStrategy) {
        // open pre loader
        mIsRefreshing.set(true);
        // The three boolean flags are passed unchanged to SchoolResource; the cache strategy is
        // the only argument that differs between the first load and a swipe refresh.
        mSchoolModel = SchoolResource.getInstance().getSchool(mSchoolId.get(), mGradYear.get(), true, true, true, cacheStrategy);
    }

    /**
     * Does nothing for a null model, which also leaves the refresh indicator on. The map step runs
     * on the calling thread when subscribe is called, because no scheduler is set for it; only the
     * call to animateTo is moved to the main thread.
     */
    void prepareSchoolRecyclerItems(SchoolModel model, Context context) {
        if (model != null) {
            Single.just(model)
                    .map(schoolModel -> {
                        // stop the preloader
                        mIsRefreshing.set(false);
                        // take the gradyear of the first affiliation
                        if (model.getViewerContext() != null && ListUtils.isNotEmpty(model.getViewerContext().getAffiliations())) {
                            // Must happen before the name and items are built, because both read
                            // mGradYear. Example: affiliations with grad years 2005 and 2010 make
                            // 2005 the page's grad year, whatever init received.
                            mGradYear.set(model.getViewerContext().getAffiliations().get(0).getGradYear());
                        }
                        // The helper is obtained with the same list that animateTo later updates.
                        CreateSchoolPageDataHelper createSchoolPageDataHelper = CreateSchoolPageDataHelper.getInstance(mRecyclerItems);

                        // prepare the data
                        mSchoolName.set(createSchoolPageDataHelper.getSchoolNameConcerningAffiliation(model, mGradYear.get()));
                        // Without an image or sources the URL is left as it was, which is null
                        // after init.
                        if (schoolModel.getImage() != null && schoolModel.getImage().getSources() != null) {
                            mSchoolMainUrl.set(schoolModel.getImage().getSources().getUrlBig());
                        }
                        // Example: a model with an image gives an expanded app bar and disables
                        // swipe refresh, while a model without one gives a collapsed bar with
                        // swipe refresh enabled.
                        mIsAppBarLayoutExpanded.set(schoolModel.getImage() != null);
                        mIsSwipeRefreshLayoutEnabled.set(!mIsAppBarLayoutExpanded.get());

                        return createSchoolPageDataHelper.createSchoolRecyclerItems(schoolModel, mSelectedAffiliationId, mGradYear.get(), mIsAppBarLayoutExpanded.get(), context);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    // call observable and do things
                    .subscribe(mRecyclerItems::animateTo);
        }
    }

    /*-----------------------------------------------------------------------------------------------------------------
     REACTIVE FOR VIEW
    -----------------------------------------------------------------------------------------------------------------*/
    LiveData<Resource<SchoolModel>> getSchoolModel() {
        // Returns null if init has not been called yet.
        return mSchoolModel;
    }

    public void setRefreshing(final boolean refreshing) {
        // Lets the view switch the indicator off itself, for example when a request ends without a
        // model.
        mIsRefreshing.set(refreshing);
    }

    public ObservableBoolean getIsRefreshing() {
        return mIsRefreshing;
    }

    ObservableArrayList<IBindableItemViewModel> getSchoolPageItems() {
        return mRecyclerItems;
    }

    public ObservableField<String> getSchoolName() {
        return mSchoolName;
    }

    public ObservableField<String> getSchoolMainUrl() {
        return mSchoolMainUrl;
    }

    public ObservableField<Drawable> getImagePlaceholder() {
        return mImagePlaceholder;
    }

    public ObservableBoolean getIsSwipeRefreshLayoutEnabled() {
        return mIsSwipeRefreshLayoutEnabled;
    }

    @Override
    public SwipeRefreshLayout.OnRefreshListener getSwipeRefreshLayoutRefreshListener(Context context) {
        // A swipe bypasses the cache by using FORCE_REST; the initial load in init uses
        // USING_CACHE.
        return () -> fetchSchoolData(NetworkBoundResource.CacheStrategy.FORCE_REST);
    }

    public ObservableBoolean getIsAppBarLayoutExpanded() {
        return mIsAppBarLayoutExpanded;
    }

    /*-----------------------------------------------------------------------------------------------------------------
     LISTENER
    -----------------------------------------------------------------------------------------------------------------*/
    public void onClick(View view) {
        // do nothing
    }

    public AppBarLayout.OnOffsetChangedListener getOnOffsetChangedListener() {
        // An AppBarLayout reports offset 0 only when fully expanded, so a pull refreshes the page
        // only while the bar is fully shown and is otherwise left to the scrolling content.
        return (appBarLayout, verticalOffset) -> mIsSwipeRefreshLayoutEnabled.set(verticalOffset == 0);
    }

}
