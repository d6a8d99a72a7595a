/*
 * Drives a contacts screen: it loads a profile (the user's own or, by stored person id, a foreign
 * one) together with its contacts, shows the contacts that came with the profile, then downloads
 * the remaining contacts in parallel pages of 100 and shows the merged list. It talks to the view
 * only through setState values and dispatched events; click and pull-to-refresh events come back
 * through subscriptions made in onCreate. A broadcast receiver refreshes online flags on the
 * current list, and bindable getters derive the search hint, filter-clear button, fast scroller
 * and search view visibility from the list, the filter string and the empty-state mode.
 * restoreFromBundle must run before the first onResume, because a non-empty bundle makes that
 * first fetch wait for a successful login event.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseDataManager;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.OnlineStatusModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.network.restapi.contacts.ContactsRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.persistence.DataSavingManager;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems.ContactItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems.ContactItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems.ContactDOBItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems.ContactDOBItemViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * View model whose State values are pushed through setState for the view to react to, while Event
 * names go through dispatch/register.
 */
public class ContactsViewModel extends BaseViewModel<ContactsViewModel.State> {

    private static final String LOG_TAG = ContactsViewModel.class.getSimpleName();

    public static final String KEY_CONTACT_MODEL = "KEY_CONTACT_MODEL";
    public static final String KEY_PHOTO_MODEL = "PHOTO_MODEL";
    public static final String KEY_PULL_TO_REFRESH = "KEY_PULL_TO_REFRESH";

    /**
     * Page size for every contact request; pages start at offset 1 * CONTACTS_LIMIT, so the
     * contacts embedded in the profile count as page zero.
     */
    private static final int CONTACTS_LIMIT = 100;

    private final ObservableField<String> mToolBarTitle = new ObservableField<>();
    /**
     * Applies online statuses only when the broadcast reports success and a list is already shown;
     * it builds a list via ContactModel.fromList, sets the flag on every contact whose persid
     * matches, and republishes it through setContactsList, which raises CONTACTS_UPDATED.
     */
    public BroadcastReceiver onlineStatusBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The default 0 is Activity.RESULT_CANCELED, not RESULT_OK (-1), so a broadcast
            // without a resultCode extra is ignored.
            if (intent.getIntExtra("resultCode", 0) == Activity.RESULT_OK
                    && ListUtils.isNotEmpty(mContacts)) {
                Parcelable onlineStatusLoadedParcelable = intent.getExtras().getParcelable("onlineStatus");
                List<OnlineStatusModel> onlineStatuses = (List) Parcels.unwrap(onlineStatusLoadedParcelable);
                List<ContactModel> contacts = ContactModel.fromList(mContacts);
                for (OnlineStatusModel osm : onlineStatuses) {
                    for (ContactModel cm : contacts) {
                        // Compares unboxed values, because == on two Long objects would compare
                        // references rather than numbers.
                        if (cm.getPersid().longValue() == osm.getPersid().longValue()) {
                            cm.setOnline(osm.getOnline());
                        }
                    }
                }
                setContactsList(contacts);
            }
        }
    };

    /**
     * Most registrations append getModelIdentifier() to these names so each instance gets its own
     * channel; the pull-to-refresh subscription and its dispatches use the bare name.
     */
    public enum Event {
        ON_SHOW_EMPTYSTATE("ON_SHOW_EMPTYSTATE"),
        ON_SHOW_ERRORSTATE("ON_SHOW_ERRORSTATE"),
        ON_PULL_TO_REFRESH("ON_PULL_TO_REFRESH");

        private String name;

        Event(String name) {
            this.name = name;
        }

    }

    public enum State {
        CONTACTS_UPDATED,
        CONTACT_CLICKED,
        CONGRATULATION_CLICKED,
        CLEAR_FILTER,
        START_ONLINE_SERVICE,
        PULL_TO_REFRESH,
    }

    /**
     * Replaced wholesale by setContactsList and appended to in place when all extra pages have
     * arrived.
     */
    private List<ContactModel> mContacts = new ArrayList<>();

    /**
     * Set only by restoreFromBundle and cleared by subscribeLoginObservable, so at most the first
     * fetch after a restore waits for login.
     */
    private boolean mIsWaitingForLoginEvent = false;
    /**
     * Search view and fast scroller need more than this many contacts: 3 hides them, 4 shows them.
     */
    private long mContactCountSwitchingOnFastScrollerAndSearchView = 3;
    private String mCurrentFilterString = "";
    private ContactSectionViewModel.WorkMode mWorkMode = ContactSectionViewModel.WorkMode.MY_CONTACTS;
    /**
     * -1 is kept when no bundle or no "persid" entry was given.
     */
    private Long mPersId = -1L;
    private ProfileModel mProfileModel = null;
    /**
     * Static, so one relation save at a time is shared by all instances; onResume clears it again.
     */
    public static boolean isRunningContactRelationsSaving;
    /**
     * True from doFetchContacts until onSuccess, onError or disposal; onResume and pull-to-refresh
     * skip new requests while it is set.
     */
    private boolean mIsRequestRunning;
    private boolean mIsShowFastScroller;


    /**
     * isShowEmptyStateMode is inherited from BaseViewModel; the fast scroller is allowed by
     * default until a bundle says otherwise.
     */
    ContactsViewModel() {
        isShowEmptyStateMode = false;
        mIsRequestRunning = false;
        mIsShowFastScroller = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registers this instance under identifier-suffixed names so dispatches of another
        // instance are not received.
        register(this, Event.ON_SHOW_EMPTYSTATE.name() + getModelIdentifier());
        register(this, Event.ON_PULL_TO_REFRESH.name() + getModelIdentifier());

        //register contact clicks
        manageSubscription(
                subscribe(ContactItemViewModel.Event.ON_CONTACT_CLICKED.name()
                                + getModelIdentifier()
                                , new Event1<>(this::onContactClick), throwable ->
                                        SFLog.e(LOG_TAG, "onCreate()::error on handle " +
                                                "'ON_CONTACT_CLICKED' event", throwable))
                , UnsubscribeLifeCycle.DESTROY);

        //register congratulation clicks
        manageSubscription(
                subscribe(ContactDOBItemViewModel.Event.ON_CONGRATULATION_CLICKED.name()
                                + getModelIdentifier()
                                , new Event1<>(this::onCongratulationClick), throwable -> SFLog.e(LOG_TAG
                                        , "onCreate()::error on handle " +
                                                "'ON_CONGRATULATION_CLICKED' event"
                                        , throwable))
                , UnsubscribeLifeCycle.DESTROY);

        //register pulltorefresh
        manageSubscription(subscribe(Event.ON_PULL_TO_REFRESH.name()
                , new Event1<>(this::onPullToRefreshClick), throwable ->
                        SFLog.e(LOG_TAG, "onCreate()::error on handle 'onPullToRefereshClick' " +
                                "event", throwable))
                , UnsubscribeLifeCycle.DESTROY);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
    }

    /**
     * A null or empty bundle leaves all defaults; a "workmode" string that is not a WorkMode name
     * makes valueOf throw IllegalArgumentException.
     */
    @Override
    public void restoreFromBundle(Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            mIsWaitingForLoginEvent = true;
            mWorkMode = ContactSectionViewModel.WorkMode.valueOf(bundle.getString("workmode",
                    ContactSectionViewModel.WorkMode.MY_CONTACTS.name()));
            mPersId = bundle.getLong("persid", -1L);
            mIsShowFastScroller = bundle.getBoolean("show_fast_scroller", true);
        }
    }

    /**
     * Always returns an empty bundle, so nothing from this model is written into saved state.
     */
    @Override
    public Bundle getBundle() {
        return new Bundle();
    }

    /**
     * Clears the static saving flag so the next completed paging round may save relations again,
     * then loads from cache unless a load is already under way.
     */
    @Override
    public void onResume() {
        super.onResume();
        isRunningContactRelationsSaving = false;
        if (!mIsRequestRunning) {
            fetchContacts(null, BaseDataManager.CacheStrategy.USING_CACHE);
        }
    }

    /**
     * Routes to the login-gated path once after a restore, otherwise loads directly; a null
     * refresh layout means no pull-to-refresh indicator to stop.
     */
    void fetchContacts(SwipeRefreshLayout rvSwipeRefresh, BaseDataManager.CacheStrategy cacheStrategy) {
        SFLog.d(LOG_TAG, "fetchContacts() with: rvSwipeRefresh = [" + rvSwipeRefresh + "]");
        if (mIsWaitingForLoginEvent) {
            SFLog.d(LOG_TAG, "fetchContacts() subscribeLoginObservable");
            subscribeLoginObservable(rvSwipeRefresh, cacheStrategy);
        } else {
            SFLog.d(LOG_TAG, "fetchContacts() doFetchContacts");
            doFetchContacts(rvSwipeRefresh, cacheStrategy);
        }
    }

    private void doFetchContacts(SwipeRefreshLayout rvSwipeRefresh, BaseDataManager.CacheStrategy cacheStrategy) {
        SFLog.d(LOG_TAG, "doFetchContacts() with: rvSwipeRefresh = [" + rvSwipeRefresh + "]");
        manageSubscription(
                getProfileObs(cacheStrategy)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnDispose(() -> mIsRequestRunning = false)
                        .subscribe(profileModel -> {
                            mProfileModel = profileModel;
                            onSuccess(profileModel.getContactProfiles(), rvSwipeRefresh);
                            fetchNextContactsFromRest();
                        }, throwable -> onError(throwable, rvSwipeRefresh))
                , UnsubscribeLifeCycle.DESTROY_VIEW);
        mIsRequestRunning = true;
    }

    /**
     * Requests the full profile for mPersId with its contacts and affiliations subresources; if it
     * is the user's own profile, the stored own profile is reloaded from the database as a side
     * effect of each emission.
     */
    private Observable<ProfileModel> getProfileObs(BaseDataManager.CacheStrategy cacheStrategy) {
        return ProfileDataManager.getInstance().getProfile(mPersId
                , IQuery.ProfileInformation.full,
                Arrays.asList(
                        IQuery.ProfileSubresources.contacts
                        , IQuery.ProfileSubresources.affiliations
                ),
                IQuery.ProfileInformation.min,
                cacheStrategy)
                .doOnNext(profileModel -> {
                    if (profileModel != null && MyDataManager.getInstance().isOwnProfile(profileModel))
                        MyDataManager.getInstance().reloadMyProfileFromDataBase();
                });
    }

    /**
     * Downloads the contacts beyond those embedded in the profile. Example: contactCount 250 with
     * 100 local gives ceil((250 - 100) / 100) = 2 pages at offsets 100 and 200, limit 100 each.
     * With contactCount 100 and 50 local the count is ceil(0) = 0, so no request is made.
     */
    private void fetchNextContactsFromRest() {
        int localContactCount = mProfileModel.getContactProfiles() == null ? 0 : mProfileModel.getContactProfiles().size();
        SFLog.d(LOG_TAG, "fetchNextContactsFromRest()::local contacts count [%d] all contacts [%d]"
                , localContactCount
                , mProfileModel.getContactCount());

        if (mProfileModel.getContactCount() > localContactCount) {
            final int reqTotalContactPages =
                    (int) StrictMath.ceil((mProfileModel.getContactCount() - CONTACTS_LIMIT) / (double) CONTACTS_LIMIT);
            // Pages may finish in any order, so each is stored by the offset the server reports
            // and merged only after all have arrived.
            final Map<Integer, List<ContactModel>> contactPages = new HashMap<>(reqTotalContactPages);
            SFLog.d(LOG_TAG, "fetchNextContactsFromRest()::requestedPages [%d]", reqTotalContactPages);
            // A one-element array because the lambda can only capture effectively final locals; it
            // counts completed pages.
            final int[] curPages = {0};
            for (int i = 1; i <= reqTotalContactPages; i++) {
                // Despite its name this value is the request offset (100, 200, ...), passed as
                // getNextContactObs' second argument.
                final int pageLimit = i * CONTACTS_LIMIT;
                SFLog.d(LOG_TAG, "fetchNextContactsFromRest()::request contacts page [%d]" +
                        ", offset [%d] limit [%d]", i, pageLimit, CONTACTS_LIMIT);
                manageSubscription(
                        getNextContactObs(CONTACTS_LIMIT, pageLimit)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(paginationModel -> {
                                    if (paginationModel != null) {
                                        contactPages.put(paginationModel.getOffset(),
                                                paginationModel.getData());
                                        // A null paginationModel is not counted, so that round
                                        // never reaches the merge step; an error goes to onError
                                        // without a refresh layout.
                                        if (++curPages[0] == reqTotalContactPages) {
                                            SFLog.d(LOG_TAG, "fetchNextContactsFromRest()::end of contacts download", reqTotalContactPages, CONTACTS_LIMIT);
                                            // Appends pages in ascending offset order onto the
                                            // list currently shown, so contacts keep server order
                                            // regardless of arrival order.
                                            for (int offset : ListUtils.asSortedList(contactPages.keySet())) {
                                                this.mContacts.addAll(contactPages.get(offset));
                                            }
                                            if (!isRunningContactRelationsSaving) {
                                                isRunningContactRelationsSaving = true;
                                                // Saves relations only for entries from index 100
                                                // onward, i.e. those past the first page, in the
                                                // background; its errors go to Crashlytics.
                                                new DataSavingManager()
                                                        .runProfileContactRelationsSaving(mContacts.subList(100, mContacts.size()), mProfileModel.getPersid())
                                                        .subscribe(mcrv -> {
                                                            // Do nothing
                                                        }, FirebaseCrashlytics.getInstance()::recordException);
                                            }
                                            // Resets the counter so the same map and counter could
                                            // complete again without starting above zero.
                                            curPages[0] = 0;

                                            onSuccess(this.mContacts, null);
                                        }
                                    }
                                }, throwable -> onError(throwable, null))
                        , UnsubscribeLifeCycle.DESTROY_VIEW);
            }
        }
    }

    /**
     * Fetches one page for the loaded profile. On each page the stored contact count is
     * overwritten if the server reports a different total; this happens after the page count was
     * computed, so it does not change how many pages this round requests. The page's profiles are
     * also saved in the background, with errors sent to Crashlytics.
     */
    private Observable<PaginationModel<ContactModel>> getNextContactObs(int requestLimit, int requestOffset) {
        return ContactsRestApiCollectionImp.getInstance().getContacts(mProfileModel.getPersid()
                , mProfileModel.getContactProfiles()
                , requestLimit
                , requestOffset
                ,  IQuery.ProfileInformation.min
                , true)
                .doOnNext(paginationModel -> {
                    if (mProfileModel.getContactCount() != paginationModel.getCount()) {
                        String startTime = SFLog.tStart();
                        mProfileModel.setContactCount(paginationModel.getCount());
                        SFLog.tEnd(startTime, LOG_TAG, "getNextContactObs()::override contacts count");
                    }
                    new DataSavingManager()
                            .runProfileSaving(paginationModel.getData(),null)
                            .subscribe(o -> {
                                // Do nothing
                            }, FirebaseCrashlytics.getInstance()::recordException);
                });
    }

    /**
     * Stops the refresh indicator only when one was passed, publishes the list, asks the view to
     * start the online-status service, and marks the request finished.
     */
    private void onSuccess(List<ContactModel> profileModels, SwipeRefreshLayout rvSwipeRefresh) {
        SFLog.d(LOG_TAG, "onSuccess() with: profileModels = [" + profileModels + "], rvSwipeRefresh = [" + rvSwipeRefresh + "]");
        if (rvSwipeRefresh != null) {
            rvSwipeRefresh.setRefreshing(false);
            dispatch(Event.ON_PULL_TO_REFRESH.name(), false);
        }
        setContactsList(profileModels);
        setState(State.START_ONLINE_SERVICE);
        mIsRequestRunning = false;
    }

    /**
     * Shows the empty state only when no contacts are already held, so a failed refresh keeps the
     * previous list visible.
     */
    private void onError(Throwable throwable, SwipeRefreshLayout rvSwipeRefresh) {
        SFLog.d(LOG_TAG, "onError() with: throwable = [" + throwable + "], rvSwipeRefresh = [" + rvSwipeRefresh + "]");
        if (rvSwipeRefresh != null) {
            rvSwipeRefresh.setRefreshing(false);
            dispatch(Event.ON_PULL_TO_REFRESH.name(), false);
        }
        if (throwable != null) {
            SFLog.e(LOG_TAG, "onError()::error on profile caching ", throwable);
        } else {
            SFLog.d(LOG_TAG, "onError()::no profiles received");
        }

        if (getContactModels() == null || getContactModels().size() <= 0) {
            dispatch(Event.ON_SHOW_EMPTYSTATE.name(), -1);
        }
        mIsRequestRunning = false;
    }

    /**
     * A non-empty list replaces the current one and raises CONTACTS_UPDATED; otherwise the old
     * list stays and the empty state is dispatched. notifyChange runs in both cases so all
     * bindable getters are re-read.
     */
    private void setContactsList(List<ContactModel> profileModels) {
        SFLog.d(LOG_TAG, "setContactsList() with: contacts = [" + profileModels + "]");

        if (ListUtils.isNotEmpty(profileModels)) {
            this.mContacts = profileModels;
            setState(State.CONTACTS_UPDATED);
        } else {
            dispatch(Event.ON_SHOW_EMPTYSTATE.name(), -1);
        }
        notifyChange();
    }

    private void onContactClick(ContactModel contactModel) {
        SFLog.d(LOG_TAG, "onContactClick(), ContactModelName=" + contactModel.getFullName());
        setState(State.CONTACT_CLICKED, KEY_CONTACT_MODEL, contactModel);
    }

    private void onCongratulationClick(ContactModel contactModel) {
        SFLog.d(LOG_TAG, "onCongratulationClick(), ContactModelName=" + contactModel.getFullName());
        setState(State.CONGRATULATION_CLICKED, KEY_CONTACT_MODEL, contactModel);
    }

    /**
     * Pulls that arrive while a load is running are dropped rather than queued.
     */
    private void onPullToRefreshClick(boolean pulled) {
        if (!mIsRequestRunning) {
            setState(State.PULL_TO_REFRESH, KEY_PULL_TO_REFRESH, pulled);
        }
    }

    /**
     * CLEAR_FILTER is set even when the filter was already empty, while setCurrentFilterString
     * only notifies on a real change.
     */
    public void onClearFilter() {
        setCurrentFilterString("");
        setState(State.CLEAR_FILTER);
    }

    /**
     * Foreign mode shows a hint with the profile's first name once the profile has loaded; before
     * that, and in own mode, the own-contacts text is used.
     */
    @Bindable
    public String getSearchHintText() {
        Resources res = SfApplication.getAppContext().getResources();
        String filterString = res.getString(R.string.eng_contacts_filter_own);
        if ((mWorkMode == ContactSectionViewModel.WorkMode.FOREIGN_CONTACTS)) {
            if (mProfileModel != null) {
                filterString = String.format(res.getString(R.string.eng_contacts_filter), mProfileModel.getFirstName());
            }
        }
        return filterString;
    }

    @Bindable
    public boolean getShowFilterClear() {
        return mCurrentFilterString != null && mCurrentFilterString.length() > 0 && !getIsShowEmptyStateMode();
    }

    /**
     * Example: 4 contacts, no filter, not in empty state and the bundle flag true shows the
     * scroller; typing any filter text hides it.
     */
    @Bindable
    public boolean getShowFastScroller() {
        return mIsShowFastScroller
                && mCurrentFilterString.length() <= 0
                && !getIsShowEmptyStateMode()
                && mContacts.size() > mContactCountSwitchingOnFastScrollerAndSearchView;
    }

    /**
     * Unlike the fast scroller this ignores the filter string, so the search view stays visible
     * while filtering.
     */
    @Bindable
    public boolean getShowSearchView() {
        return !getIsShowEmptyStateMode()
                && mContacts.size() > mContactCountSwitchingOnFastScrollerAndSearchView;
    }

    ContactSectionViewModel.WorkMode getWorkMode() {
        return mWorkMode;
    }

    ProfileModel getProfileModel() {
        return mProfileModel;
    }

    public Long getPersId() {
        return mPersId;
    }

    List<ContactModel> getContactModels() {
        return this.mContacts;
    }

    /**
     * Builds items for the full list in mContacts order; getDOBContacts applies the same skip but
     * wraps items for the birthday list.
     */
    public List<RecyclerItemModel> getAllContacts() {
        List<RecyclerItemModel> recyclerItemModels = new ArrayList<>(mContacts.size());
        for (ContactModel contactModel :
                mContacts) {
            // A contact without last name, birth date and gender is skipped. A gender below 1
            // counts as missing.
            if (TextUtils.isEmpty(contactModel.getLastName())
                    && TextUtils.isEmpty(contactModel.getBirthDate())
                    && contactModel.getGender() < 1) {
                // skip contacts without any profile data
                continue;
            }
            ContactItemModel contactItemModel = new ContactItemModel();
            contactItemModel.setData(ContactModel.from(contactModel));
            recyclerItemModels.add(contactItemModel);
        }
        return recyclerItemModels;
    }

    public List<RecyclerItemModel> getDOBContacts() {
        List<RecyclerItemModel> recyclerItemModels = new ArrayList<>(mContacts.size());
        for (ContactModel contactModel :
                mContacts) {
            // Same skip as in getAllContacts.
            if (TextUtils.isEmpty(contactModel.getLastName())
                    && TextUtils.isEmpty(contactModel.getBirthDate())
                    && contactModel.getGender() < 1) {
                // skip contacts without any profile data
                continue;
            }
            ContactDOBItemModel contactItemModel = new ContactDOBItemModel();
            contactItemModel.setData(ContactModel.from(contactModel));
            recyclerItemModels.add(contactItemModel);
        }
        return recyclerItemModels;
    }

    /**
     * An unchanged string does nothing; a new one refreshes bindables and raises CONTACTS_UPDATED
     * so the view refilters. A null argument throws at equals.
     */
    void setCurrentFilterString(String filterString) {
        if (!filterString.equals(mCurrentFilterString)) {
            mCurrentFilterString = filterString;
            notifyChange();
            setState(State.CONTACTS_UPDATED);
        }
    }

    public String getCurrentFilterString() {
        return mCurrentFilterString;
    }

    public boolean isShowEmptyState(){
        return isShowEmptyStateMode;
    }

    boolean isRequestRunning() {
        return mIsRequestRunning;
    }

    /**
     * Each true emission of the login event runs doFetchContacts with the captured refresh layout
     * and cache strategy; false is ignored. The subscription lives until DESTROY, so later login
     * events fetch again.
     */
    private void subscribeLoginObservable(SwipeRefreshLayout rvSwipeRefresh
            , BaseDataManager.CacheStrategy cacheStrategy) {
        manageSubscription(
                SfApplication.loginSuccessfulEvent.subscribe(isLogedIn -> {
                    if (isLogedIn) {
                        SFLog.d(LOG_TAG, "executeAfterSuccessfulLogin()::received event" +
                                " [LOGIN_SUCCESSFUL] [%s]", isLogedIn);
                        doFetchContacts(rvSwipeRefresh, cacheStrategy);
                    }
                })
                , UnsubscribeLifeCycle.DESTROY);

        // Cleared right after subscribing, so later fetchContacts calls load directly instead of
        // adding another login subscription.
        mIsWaitingForLoginEvent = false;
    }


}
