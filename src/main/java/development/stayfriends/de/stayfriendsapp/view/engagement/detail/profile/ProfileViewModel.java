/*
 * Drives a profile screen by loading one ProfileModel, keeping it in mProfile and announcing each
 * result as a State through setState for the view to act on. Clicks from the header, tab bar and
 * about items arrive as event-bus messages keyed by event name plus getModelIdentifier(), or plus
 * mPersId for the empty-state contact button, and are turned into States that carry their payload
 * under the key constants. restoreFromBundle must run with a non-empty bundle before those click
 * subscriptions exist. onResume then loads the profile, and a successful load may send one
 * profile-visit tracking request. Own image uploads report their progress as STARTED, FINISHED and
 * ERROR events.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseDataManager;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.base.listener.AddAsContactListener;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event2;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event3;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.ApiError;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;
import development.stayfriends.de.stayfriendsapp.network.restapi.profile.ProfileRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;
import development.stayfriends.de.stayfriendsapp.util.URType;
import development.stayfriends.de.stayfriendsapp.util.image.ImageUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem.ProfileHeaderModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem.ProfileHeaderViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem.ProfileSimpleAboutItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbar.ProfileTabbarModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbar.ProfileTabbarViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem.ProfileTabbarItemDataModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * ViewModel of the profile screen.
 */
public class ProfileViewModel extends BaseViewModel<ProfileViewModel.State>
        implements AddAsContactListener {
    /**
     * Bundle key for the LocalAlbumImageModel sent with PROFILE_IMAGE_CLICKED and
     * BACKGROUND_IMAGE_CLICKED.
     */
    public static final String KEY_PHOTO_MODEL = "PHOTO_MODEL";
    /**
     * Key for the field value sent with EDIT_PROFILE_ITEM; TO_EDIT_ITEM_ID below carries the item
     * id in that same state.
     */
    static final String CURRENT_VALUE = "CURRENT_VALUE";
    /**
     * Key for the ProfileTabbarItemDataModel sent with TAB_CLICKED.
     */
    static final String KEY_TAB_DATA_MODEL = "tabDataModel";
    static final String TO_EDIT_ITEM_ID = "TO_EDIT_ITEM_ID";
    /**
     * Key for the ViewerContext sent with ADD_CONTACT_CLICKED.
     */
    private static final String KEY_VIEWER_CONTEXT = "KEY_VIEWER_CONTEXT";
    private static final String LOG_TAG = ProfileViewModel.class.getSimpleName();
    /**
     * Bound title, filled with the full name of every profile that setProfile accepts, blocked
     * ones included.
     */
    private final ObservableField<String> mToolBarTitle = new ObservableField<>();
    /**
     * Non-positive means no person: getBundle writes nothing and trackProfileVisit sends nothing
     * while this is not positive.
     */
    protected long mPersId = -2L;
    /**
     * Starts as an empty model with persid -2, so isEmptyProfile is true and the first load
     * without a swipe layout shows the loading state.
     */
    private ProfileModel mProfile = new ProfileModel();
    private boolean mIsInitialized;
    private WorkMode mWorkMode = WorkMode.DEFAULT;
    /**
     * Name restored from the bundle key "name" and replaced by the full name once a profile loads
     * normally.
     */
    private String mTemporaryName = "";
    /**
     * Contact type from the last normally loaded viewer context; it is the fallback when a
     * contact-button update brings a null type.
     */
    private URType mOrgContactType;
    /**
     * Read from the bundle key "online_status" and copied onto each normally loaded profile.
     */
    protected boolean mIsOnline = false;
    /**
     * Sent with the visit tracking request; setProfileVisitType keeps this REVISIT default when
     * given null or an empty string.
     */
    private String mProfileVisitType = ProfileVisitType.REVISIT.name();
    // flag to track a profile visit
    private boolean mVisitTracked = false;

    /**
     * Sets persid -2 on the starting model so isEmptyProfile treats it as empty, then registers
     * the six upload events, each suffixed with this model's identifier.
     */
    public ProfileViewModel() {
        super();
        mProfile.setPersid(mPersId);

        register(this, Event.ON_PROFILE_IMAGE_UPLOAD_STARTED.name() + getModelIdentifier());
        register(this, Event.ON_PROFILE_IMAGE_UPLOAD_FINISHED.name() + getModelIdentifier());
        register(this, Event.ON_PROFILE_IMAGE_UPLOAD_ERROR.name() + getModelIdentifier());
        register(this, Event.ON_BACKGROUND_IMAGE_UPLOAD_STARTED.name() + getModelIdentifier());
        register(this, Event.ON_BACKGROUND_IMAGE_UPLOAD_FINISHED.name() + getModelIdentifier());
        register(this, Event.ON_BACKGROUND_IMAGE_UPLOAD_ERROR.name() + getModelIdentifier());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
    }

    /**
     * Reads mPersId from the own profile in MyDataManager, not from the bundle key "persid".
     * Integer.parseInt throws on a non-numeric "online_status"; the default "-1" gives offline,
     * "1" gives online and "0" gives offline. WorkMode.valueOf throws on an unknown "workmode"
     * name. The click subscriptions are set up only inside this branch.
     */
    @Override
    public void restoreFromBundle(Bundle savedState) {
        if (savedState != null && !savedState.isEmpty()) {
            if (MyDataManager.getInstance() != null
                    && MyDataManager.getInstance().getMyProfile() != null) {
                mPersId = MyDataManager.getInstance().getMyProfile().getPersid();
            }

            mIsOnline = Integer.parseInt(savedState.getString(
                    "online_status", "-1")) > 0;
            setProfileVisitType(savedState.getString("profileVisitType",
                    ProfileVisitType.REVISIT.name()));
            setWorkMode(ProfileViewModel.WorkMode.valueOf(savedState.getString(
                    "workmode",
                    ProfileViewModel.WorkMode.DEFAULT.name())));
            setTemporaryName(savedState.getString("name"));
            setSubscriptions();
        }
        // Runs even for a null or empty bundle, in which case the key ends with the default -2. It
        // must use the same key that dispatchBehavior uses in onAddContactClicked and
        // toggleButtonVisibility.
        registerBehavior(this,
                EmptyErrorLoadingStateViewModel.Event.ON_SHOW_CONTACT_BUTTON_TO_EMPTY_STATE.name()
                        + mPersId);
    }

    /**
     * Returns an empty bundle until mPersId is positive. "online_status" and "workmode" are not
     * written, so restoreFromBundle uses its defaults for them.
     */
    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        if (mPersId > 0L) {
            bundle.putString("persid",
                    String.valueOf(mPersId));
            bundle.putString("profileVisitType",
                    mProfileVisitType);
            bundle.putString("name", mTemporaryName);
        }

        return bundle;
    }

    /**
     * Goes through the cached source on every resume. No swipe layout is passed, so the loading
     * state appears while nothing is loaded yet.
     */
    @Override
    public void onResume() {
        fetchProfile(mPersId, null);
    }

    /**
     * Each subscription is disposed on DESTROY. A second call adds a second set, so each click
     * would then be handled twice. Event1, Event2 and Event3 adapt handlers that take one, two or
     * three arguments.
     */
    protected void setSubscriptions() {
        register(this, Event.ON_PROFILE_IMAGE_UPLOAD_STARTED.name() + getModelIdentifier());
        register(this, Event.ON_PROFILE_IMAGE_UPLOAD_FINISHED.name() + getModelIdentifier());
        register(this, Event.ON_PROFILE_IMAGE_UPLOAD_ERROR.name() + getModelIdentifier());
        register(this, Event.ON_BACKGROUND_IMAGE_UPLOAD_STARTED.name() + getModelIdentifier());
        register(this, Event.ON_BACKGROUND_IMAGE_UPLOAD_FINISHED.name() + getModelIdentifier());
        register(this, Event.ON_BACKGROUND_IMAGE_UPLOAD_ERROR.name() + getModelIdentifier());

        manageSubscription(subscribe(
                ProfileTabbarViewModel.Event.ON_TAB_CLICKED.name() + getModelIdentifier(),
                new Event1<>(this::onTabClicked),
                e -> SFLog.e(LOG_TAG,
                        "onCreate():: error on handle 'ON_TAB_CLICKED' event", e)),
                UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(
                ProfileHeaderViewModel.Event.ON_ADD_AS_CONTACT_CLICKED.name() + getModelIdentifier(),
                new Event1<>(this::onAddContactClicked),
                e -> SFLog.e(LOG_TAG,
                        "onCreate():: error on handle 'ON_ADD_AS_CONTACT_CLICKED' event", e)),
                UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(
                ProfileHeaderViewModel.Event.ON_PROFILE_IMAGE_CLICKED.name() + getModelIdentifier(),
                new Event1<LocalAlbumImageModel>(this::onImageClicked),
                e -> SFLog.e(LOG_TAG,
                        "onCreate():: error on handle 'ON_PROFILE_IMAGE_CLICKED' event", e)),
                UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(
                ProfileHeaderViewModel.Event.ON_EMPTY_PROFILE_IMAGE_CLICKED.name() + getModelIdentifier(),
                new Event1<>(this::onEmptyProfileImageClicked),
                e -> SFLog.e(LOG_TAG,
                        "onCreate():: error on handle 'ON_EMPTY_PROFILE_IMAGE_CLICKED' event", e)),
                UnsubscribeLifeCycle.DESTROY);
        // The retry event brings a photo type and a Uri, which map straight onto
        // uploadProfileImage's two parameters.
        manageSubscription(subscribe(
                ProfileHeaderViewModel.Event.ON_PROFILE_IMAGE_UPLOAD_RETRY_CLICKED.name() + getModelIdentifier(),
                new Event2<>(this::uploadProfileImage),
                e -> SFLog.e(LOG_TAG,
                        "onCreate():: error on handle 'ON_EMPTY_PROFILE_IMAGE_CLICKED' event", e)),
                UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(
                ProfileHeaderViewModel.Event.ON_BACKGROUND_IMAGE_CLICKED.name() + getModelIdentifier(),
                new Event1<LocalAlbumImageModel>(this::onBackgroundImageClicked),
                e -> SFLog.e(LOG_TAG,
                        "onCreate():: error on handle 'ON_BACKGROUND_IMAGE_CLICKED' event", e)),
                UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(
                ProfileHeaderViewModel.Event.ON_EMPTY_BACKGROUND_IMAGE_CLICKED.name() + getModelIdentifier(),
                new Event1<>(this::onEmptyBackgroundImageClicked),
                e -> SFLog.e(LOG_TAG,
                        "onCreate():: error on handle 'ON_EMPTY_BACKGROUND_IMAGE_CLICKED' event", e)),
                UnsubscribeLifeCycle.DESTROY);
        // The background retry uses the same handler, and uploadProfileImage picks its events from
        // the photo type it receives.
        manageSubscription(subscribe(
                ProfileHeaderViewModel.Event.ON_BACKGROUND_IMAGE_UPLOAD_RETRY_CLICKED.name() + getModelIdentifier(),
                new Event2<>(this::uploadProfileImage),
                e -> SFLog.e(LOG_TAG,
                        "onCreate():: error on handle 'ON_BACKGROUND_IMAGE_UPLOAD_RETRY_CLICKED' event", e)),
                UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(
                ProfileSimpleAboutItemViewModel.Event.ON_EDIT_CLICED.name() + getModelIdentifier(),
                new Event3<>(this::onEditItem),
                e -> SFLog.e(LOG_TAG,
                        "onCreate():: error on handle 'ON_EDIT_CLICED' event", e)),
                UnsubscribeLifeCycle.DESTROY);
        // Keyed by mPersId, not the model identifier, so this must run after mPersId is set, as it
        // is in restoreFromBundle.
        manageSubscription(subscribe(
                        EmptyErrorLoadingStateViewModel.Event.ON_SHOW_CONTACT_BUTTON_FROM_EMPTY_STATE.name() + mPersId,
                        new Event2<>(this::onShowAddAsContactButton),
                        e -> SFLog.e(LOG_TAG,
                        "restoreFromBundle()::error on handle 'ON_SHOW_CONTACT_BUTTON_CHAT_TO_PROFILE' event", e)),
                UnsubscribeLifeCycle.DESTROY);
        // A refresh request from the header always forces REST through onRefreshProfile.
        manageSubscription(subscribe(
                ProfileHeaderViewModel.Event.ON_REFRESH_PROFILE.name() + getModelIdentifier(),
                new Event1<>(this::onRefreshProfile),
                e -> SFLog.e(LOG_TAG,
                        "refreshProfile()::error on handle 'ON_REFRESH_PROFILE' event", e)),
                UnsubscribeLifeCycle.DESTROY);
    }

    private void onTabClicked(ProfileTabbarItemDataModel dataModel) {
        SFLog.d(LOG_TAG, "onTabClicked() called with: dataModel = [" + dataModel + "]");
        setState(ProfileViewModel.State.TAB_CLICKED, KEY_TAB_DATA_MODEL, dataModel);
    }

    /**
     * photoModel may be null. The log prints an empty creator then, and the state is still sent
     * with the null model.
     */
    private void onImageClicked(LocalAlbumImageModel photoModel) {
        SFLog.d(LOG_TAG, "onImageClicked(), photoModelCreator=[%s]",
                new Object[]{photoModel == null ? "" : photoModel.getCreatorPersId()});
        setState(ProfileViewModel.State.PROFILE_IMAGE_CLICKED, KEY_PHOTO_MODEL, photoModel);
    }

    private void onBackgroundImageClicked(LocalAlbumImageModel photoModel) {
        SFLog.d(LOG_TAG, "onBackgroundImageClicked(), photoModelCreator=[%s]",
                new Object[]{photoModel == null ? "" : photoModel.getCreatorPersId()});
        setState(ProfileViewModel.State.BACKGROUND_IMAGE_CLICKED, KEY_PHOTO_MODEL, photoModel);
    }

    /**
     * The event value is ignored; only the state matters.
     */
    private void onEmptyProfileImageClicked(Object value) {
        SFLog.d(LOG_TAG, "onEmptyProfileImageClicked()");
        setState(ProfileViewModel.State.EMPTY_PROFILE_IMAGE_CLICKED);
    }

    private void onEmptyBackgroundImageClicked(Object value) {
        SFLog.d(LOG_TAG, "onEmptyBackgroundImageClicked()");
        setState(ProfileViewModel.State.EMPTY_BACKGROUND_IMAGE_CLICKED);
    }

    /**
     * viewerContext must not be null, because the log line calls it. The empty-state view is told
     * to hide its contact button with false before the view gets ADD_CONTACT_CLICKED with the
     * context.
     */
    private void onAddContactClicked(ViewerContext viewerContext) {
        SFLog.d(LOG_TAG,
                "ADD_CONTACT_EVENT: " + mPersId + ":false , type="
                        + viewerContext.getFromtoContactType());
        // disable button on this state
        dispatchBehavior(EmptyErrorLoadingStateViewModel.Event.ON_SHOW_CONTACT_BUTTON_TO_EMPTY_STATE.name() + mPersId,
                false, viewerContext);
        notifyChange();
        setState(ProfileViewModel.State.ADD_CONTACT_CLICKED, KEY_VIEWER_CONTEXT, viewerContext);
    }

    /**
     * result is ignored. A null type restores mOrgContactType, and mProfile must have a viewer
     * context or this throws.
     */
    private void onShowAddAsContactButton(boolean result, URType currentType) {
        mProfile.getViewerContext()
                .setFromtoContactType(currentType == null ? mOrgContactType : currentType);
        notifyChange();
        setState(ProfileViewModel.State.PROFILE_UPDATED);
    }

    /**
     * Bypasses the cache and passes no swipe layout, so a spinner would only show if the profile
     * is still empty.
     */
    private void onRefreshProfile(Object source) {
        fetchProfileFromRest(mPersId, null);
    }

    /**
     * Packs three key/value pairs into one state: the item id, the current value and its privacy
     * under "current_value_privacy".
     */
    private void onEditItem(int itemId, String value, PrivacyType privacy) {
        setState(ProfileViewModel.State.EDIT_PROFILE_ITEM, TO_EDIT_ITEM_ID, itemId, CURRENT_VALUE,
                value, "current_value_privacy", privacy);
    }

    /**
     * Uploads always go to the own persid from MyDataManager, whatever mPersId is. Photo types
     * other than the two cases leave eventName empty, so the STARTED dispatch key is just the
     * model identifier. The upload subscription is not passed to manageSubscription, so lifecycle
     * disposal does not cancel it.
     */
    public void uploadProfileImage(IQuery.ProfilePhotoType mPhotoType, Uri source) {
        String eventName = "";
        switch (mPhotoType) {
            case profileimagebackground:
                eventName = Event.ON_BACKGROUND_IMAGE_UPLOAD_STARTED.name();
                break;
            case profileimagenow:
                eventName = Event.ON_PROFILE_IMAGE_UPLOAD_STARTED.name();
                break;
        }

        SFLog.d(LOG_TAG,
                "uploadProfileImage() with: photoType = [" + mPhotoType + "], uri = [" + source
                        + "] and event: [%s]",
                new Object[]{eventName + getModelIdentifier()});

        // STARTED goes out with the local Uri before the request starts, so the header can show
        // the new image at once.
        dispatch(eventName + getModelIdentifier(), source);

        ProfileRestApiCollectionImp.getInstance().setProfileImage(
                MyDataManager.getInstance().getMyProfile().getPersid(),
                mPhotoType, source, SFBaseRestApiClient.WorkMode.SILENT)
                .subscribe(model -> {
                    switch (mPhotoType) {
                        case profileimagebackground:
                            dispatch(
                                    Event.ON_BACKGROUND_IMAGE_UPLOAD_FINISHED.name()
                                            + getModelIdentifier(),
                                    model);
                            break;
                        case profileimagenow:
                            dispatch(
                                    Event.ON_PROFILE_IMAGE_UPLOAD_FINISHED.name()
                                            + getModelIdentifier(),
                                    model);
                            break;
                    }
                    // Only after a successful upload is the local file at this path tagged SENT,
                    // and then the own contacts and profile are reloaded.
                    ImageUtils.switchImageTag(source.getPath(), ImageUtils.ImageTag.SENT);
                    MyDataManager.getInstance().refreshMyContactsAndMyProfile().subscribe();
                }, e -> {
                    // A failure sends an empty string as payload; the Uri is not resent, so a
                    // retry relies on the header keeping it.
                    switch (mPhotoType) {
                        case profileimagebackground:
                            dispatch(Event.ON_BACKGROUND_IMAGE_UPLOAD_ERROR.name()
                                    + getModelIdentifier(), "");
                            break;
                        case profileimagenow:
                            dispatch(Event.ON_PROFILE_IMAGE_UPLOAD_ERROR.name()
                                    + getModelIdentifier(), "");
                            break;
                    }
                });
    }

    /**
     * Same flow as fetchProfile but uses FORCE_REST, so cached data cannot answer it.
     */
    void fetchProfileFromRest(Long persId, SwipeRefreshLayout swipeRefreshLayout) {
        SFLog.d(LOG_TAG,
                "fetchProfileFromRestOnly()::call getProfile [%d]",
                new Object[]{persId});

        fetchProfile(getProfileFromRestObs(persId), swipeRefreshLayout);
    }

    void fetchProfile(Long persId, SwipeRefreshLayout swipeRefreshLayout) {
        fetchProfile(getProfileObs(persId), swipeRefreshLayout);
    }

    /**
     * The loading state appears only on a non-swipe load while nothing is shown yet, so a refresh
     * over loaded data keeps the content visible. The work runs on the io scheduler, and results
     * come back on the main thread before they touch view state.
     */
    private void fetchProfile(Observable<ProfileModel> observable,
                              SwipeRefreshLayout swipeRefreshLayout) {

        if (swipeRefreshLayout == null && isEmptyProfile(mProfile)) {
            showLoadingState();
        }

        manageSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        profileModel -> onSuccess(profileModel, swipeRefreshLayout), e -> {
                            SFLog.e(LOG_TAG,
                                    "fetchProfile()::can not read profile " + e.getMessage());
                            onError(e, swipeRefreshLayout);
                        }),
                UnsubscribeLifeCycle.DESTROY);

    }

    /**
     * The spinner stops first. setProfile must run before trackProfileVisit, which reads the new
     * viewer context for its blocked check.
     */
    private void onSuccess(ProfileModel profileModel, SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        setProfile(profileModel);
        trackProfileVisit();
    }

    /**
     * errorCode stays 0 for a null throwable. The error state replaces content only when nothing
     * valid is loaded or the status is 404. For example, a 500 during a refresh of a loaded
     * profile keeps the content, while a 404 shows the error state in both cases.
     */
    private void onError(Throwable throwable, SwipeRefreshLayout swipeRefreshLayout) {
        int errorCode = 0;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (throwable != null) {
            errorCode = ApiError.getApiError(throwable).getHttpStatus();

            SFLog.e(LOG_TAG, "onError()::error on profile caching ",
                    throwable);
        } else {
            SFLog.d(LOG_TAG, "onError()::no profiles received");
        }

        if (isEmptyProfile(mProfile)
                || errorCode == 404) {
            showErrorState(errorCode);
        }
    }

    /**
     * A profile is empty when it is null, has a persid of zero or less, or has an empty first
     * name.
     */
    private boolean isEmptyProfile(ProfileModel model) {
        return model == null
                || model.getPersid() <= 0L
                || model.getFirstName()
                .isEmpty();
    }

    /**
     * Track the visit status on the current viewed profile.
     * Requirements to track a visit: persId > 0, visitTracked = false, not the own profile, not blocked
     */
    public void trackProfileVisit() {
        // A missing viewer context counts as blocked, so no visit is tracked for it.
        boolean notBlocked = mProfile.getViewerContext() != null
                && !mProfile.getViewerContext().getBlocked();

        if (mPersId > 0L
                && !mVisitTracked
                && !MyDataManager.getInstance().isOwnProfile(mPersId)
                && notBlocked) {
            // The flag is set before the request, so a failed request is only logged and is not
            // retried by this instance. Later loads that reach onSuccess skip tracking.
            mVisitTracked = true;
            manageSubscription(getTrackProfileVisitObs()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    () -> SFLog.d(LOG_TAG,
                                            "trackProfileVisit()::successfully tracked visit for [%d]",
                                            mPersId),
                                    e -> SFLog.d(LOG_TAG,
                                            "trackProfileVisit()::could not track profile visit for [%d]",
                                            mPersId)),
                    UnsubscribeLifeCycle.DESTROY_VIEW);
        }
    }

    /**
     * Asks for the contacts and affiliations subresources and may answer from cache. It differs
     * from getProfileFromRestObs only in the fourth argument (min instead of full) and in the
     * cache strategy.
     */
    private Observable<ProfileModel> getProfileObs(Long persId) {
        List<IQuery.ProfileSubresources> rt = Arrays.asList(IQuery.ProfileSubresources.contacts,
                IQuery.ProfileSubresources.affiliations);
        return ProfileDataManager.getInstance().getProfile(persId, IQuery.ProfileInformation.full, rt,
                IQuery.ProfileInformation.min, BaseDataManager.CacheStrategy.USING_CACHE);
    }

    private Observable<ProfileModel> getProfileFromRestObs(Long persId) {
        List<IQuery.ProfileSubresources> rt = Arrays.asList(IQuery.ProfileSubresources.contacts,
                IQuery.ProfileSubresources.affiliations);
        return ProfileDataManager.getInstance().getProfile(persId, IQuery.ProfileInformation.full, rt,
                IQuery.ProfileInformation.full, BaseDataManager.CacheStrategy.FORCE_REST);
    }

    private Completable getTrackProfileVisitObs() {
        SFLog.d(LOG_TAG,
                "getTrackProfileVisitObs() request track profile visit for [%d] observable, profileVisitType: %s",
                mPersId, mProfileVisitType);
        return ProfileRestApiCollectionImp.getInstance().visitProfile(mPersId, mProfileVisitType);
    }

    /**
     * Each show method sets isShowEmptyStateMode before it sends its state, so the flag already
     * matches when the view reacts; hideEmptyLoadingErrorStateView clears it.
     */
    private void showEmptyState() {
        isShowEmptyStateMode = true;
        setState(ProfileViewModel.State.SHOW_EMPTYSTATE);
    }

    private void showErrorState(int errorCode) {
        isShowEmptyStateMode = true;
        setState(ProfileViewModel.State.SHOW_ERRORSTATE, "KEY_ERROR_CODE",
                errorCode);
    }

    private void showLoadingState() {
        isShowEmptyStateMode = true;
        setState(ProfileViewModel.State.SHOW_LOADINGSTATE);
    }

    private void showBlockedState() {
        isShowEmptyStateMode = true;
        setState(ProfileViewModel.State.SHOW_BLOCKEDSTATE);
    }

    private void showBlockingState() {
        isShowEmptyStateMode = true;
        setState(ProfileViewModel.State.SHOW_BLOCKINGSTATE);
    }

    public void hideEmptyLoadingErrorStateView() {
        isShowEmptyStateMode = false;
        setState(ProfileViewModel.State.HIDE_ALLSTATES);
    }

    /**
     * Sorts the given list in place and returns that same list; a null or empty list comes back
     * unchanged. Order is by start year, then by end year: (2001,2005), (1999,2003), (2001,2004)
     * becomes (1999,2003), (2001,2004), (2001,2005).
     */
    private static List<AffiliationModel> sortAffiliations(List<AffiliationModel> affiliations) {
        if (ListUtils.isNotEmpty(affiliations)) {
            Collections.sort(affiliations, (o1, o2) -> {
                if (o1.getStartYear() == o2.getStartYear()) {
                    return o1.getEndYear() - o2.getEndYear();
                } else {
                    return o1.getStartYear() - o2.getStartYear();
                }
            });
        }

        return affiliations;
    }

    /**
     * Returns a blank LocalAlbumImageModel instead of null when there is no image URL, so callers
     * always get an object.
     */
    public LocalAlbumImageModel getProfileImage() {
        LocalAlbumImageModel profileImage = new LocalAlbumImageModel();
        if (mProfile != null && mProfile.getImageUrl() != null && !mProfile.getImageUrl()
                .isEmpty()) {
            profileImage = LocalAlbumImageModel.fromUrl(mProfile.getImageUrl(),
                    mProfile.getThumbnailImageUrl(), mProfile.getPersid());
        }

        return profileImage;
    }

    /**
     * Same rule as getProfileImage, using the background URL and its small variant.
     */
    public LocalAlbumImageModel getBackgroundImage() {
        LocalAlbumImageModel backgroundImageModel = new LocalAlbumImageModel();
        if (mProfile != null && mProfile.getBackgroundImageUrl() != null && !mProfile.getBackgroundImageUrl()
                .isEmpty()) {
            backgroundImageModel = LocalAlbumImageModel.fromUrl(mProfile.getBackgroundImageUrl(),
                    mProfile.getBackgroundSmallImageUrl(), mProfile.getPersid());
        }

        return backgroundImageModel;
    }

    /**
     * The header always gets model id 1, and its data comes from ProfileModel.from(mProfile)
     * rather than the field itself.
     */
    public ProfileHeaderModel getProfileHeaderItem() {
        ProfileHeaderModel simpleProfileModel = null;
        if (mProfile != null) {
            simpleProfileModel = new ProfileHeaderModel();
            ProfileModel profileModel = ProfileModel.from(mProfile);
            simpleProfileModel.setData(profileModel);
            simpleProfileModel.setModelID(1L);
        }
        return simpleProfileModel;
    }

    /**
     * The list position becomes the model id, so each tab bar item gets an id from where it sits.
     */
    public ProfileTabbarModel getTabBarItem(long pos) {
        ProfileTabbarModel model = new ProfileTabbarModel();
        model.setData(ProfileModel.from(mProfile));
        model.setModelID(pos);
        return model;
    }

    public long getPersId() {
        return mPersId;
    }

    public ProfileModel getProfile() {
        return mProfile;
    }

    /**
     * Only a profile with a positive persid is accepted, and any other input gives the empty
     * state. IGNORE in the to-from direction gives the blocked state; IGNORE in the from-to
     * direction gives the blocking state, and blocked wins when both are set. A blocked profile is
     * still stored and titled, but online status, mOrgContactType, sorted affiliations and the
     * temporary name are set only on the normal path.
     */
    private void setProfile(ProfileModel profileModel) {
        boolean isProfileIgnoredSend = false;
        boolean isProfileIgnoredReceived = false;
        if (profileModel != null
                && profileModel.getPersid() > 0L) {
            if (profileModel.getViewerContext() != null
                    && profileModel.getViewerContext().getTofromContactType() == URType.IGNORE) {
                isProfileIgnoredSend = true;
            }
            if (profileModel.getViewerContext() != null
                    && profileModel.getViewerContext().getFromtoContactType() == URType.IGNORE) {
                isProfileIgnoredReceived = true;
            }

            mProfile = profileModel;
            mToolBarTitle.set(profileModel.getFullName());
            if (!isProfileIgnoredSend && !isProfileIgnoredReceived) {
                mProfile.setOnline(mIsOnline);
                mOrgContactType = mProfile.getViewerContext() != null ?
                        mProfile.getViewerContext().getFromtoContactType() : null;
                mProfile.setAffiliations(sortAffiliations(mProfile.getAffiliations()));
                setTemporaryName(mProfile.getFullName());
                isShowEmptyStateMode = false;
                setState(ProfileViewModel.State.PROFILE_LOADED);

            } else {
                if (isProfileIgnoredSend) {
                    showBlockedState();
                } else if (isProfileIgnoredReceived) {
                    showBlockingState();
                }
            }
        } else {
            isShowEmptyStateMode = true;
            showEmptyState();
        }
        // Runs on every path, including empty and blocked, so bound fields update whichever state
        // was chosen.
        notifyChange(); // to notify changes in dataBinding
    }

    public ObservableField<String> getToolBarTitle() {
        return mToolBarTitle;
    }

    public String getTemporaryName() {
        return mTemporaryName;
    }

    public void setTemporaryName(String temporaryName) {
        mTemporaryName = temporaryName;
        notifyChange();
    }

    public void setProfileVisitType(String profileVisitType) {
        if (!TextUtils.isEmpty(profileVisitType)) {
            mProfileVisitType = profileVisitType;
        }
    }

    public WorkMode getWorkMode() {
        return mWorkMode;
    }

    public void setWorkMode(WorkMode workMode) {
        mWorkMode = workMode;
        notifyChange();
    }

    /**
     * The empty-state view gets the raw type, which may be null, before the fallback is applied.
     * CONTACTLIST_REMOVE_CONTACT is stored as a null contact type, and mProfile must have a viewer
     * context.
     */
    @Override
    public void toggleButtonVisibility(boolean enable, URType type) {
        SFLog.d(LOG_TAG, "ADD_CONTACT_EVENT:" + mPersId + ":" + enable + " , type=" + type);
        dispatchBehavior(EmptyErrorLoadingStateViewModel.Event.ON_SHOW_CONTACT_BUTTON_TO_EMPTY_STATE.name() + mPersId,
                enable, type);
        type = type == null ? mOrgContactType : type;
        mProfile.getViewerContext().setFromtoContactType(
                type == URType.CONTACTLIST_REMOVE_CONTACT ? null : type);
        notifyChange();
        setState(ProfileViewModel.State.PROFILE_UPDATED);
    }

    /**
     * Dispatch keys use name() plus the model identifier; the name field is set in the constructor
     * but not read in the code shown.
     */
    public enum Event {
        ON_PROFILE_IMAGE_UPLOAD_STARTED("ON_PROFILE_IMAGE_UPLOAD_STARTED"),
        ON_PROFILE_IMAGE_UPLOAD_FINISHED("ON_PROFILE_IMAGE_UPLOAD_FINISHED"),
        ON_PROFILE_IMAGE_UPLOAD_ERROR("ON_PROFILE_IMAGE_UPLOAD_ERROR"),

        ON_BACKGROUND_IMAGE_UPLOAD_STARTED("ON_BACKGROUND_IMAGE_UPLOAD_STARTED"),
        ON_BACKGROUND_IMAGE_UPLOAD_FINISHED("ON_BACKGROUND_IMAGE_UPLOAD_FINISHED"),
        ON_BACKGROUND_IMAGE_UPLOAD_ERROR("ON_BACKGROUND_IMAGE_UPLOAD_ERROR");


        private String name;

        Event(String name) {
            this.name = name;
        }
    }

    /**
     * Screen states passed through setState; several carry extra values under the key constants
     * above.
     */
    public enum State {
        PROFILE_LOADED,
        PROFILE_UPDATED,
        ADD_CONTACT_CLICKED,
        TAB_CLICKED,
        PROFILE_IMAGE_CLICKED,
        BACKGROUND_IMAGE_CLICKED,
        EMPTY_PROFILE_IMAGE_CLICKED,
        EMPTY_BACKGROUND_IMAGE_CLICKED,
        SHOW_EMPTYSTATE,
        SHOW_ERRORSTATE,
        SHOW_LOADINGSTATE,
        SHOW_BLOCKINGSTATE,
        SHOW_BLOCKEDSTATE,
        HIDE_ALLSTATES,
        EDIT_PROFILE_ITEM
    }

    /**
     * Restored from the bundle key "workmode", where a missing value gives DEFAULT.
     */
    public enum WorkMode {
        DEFAULT,
        BOTTOM_NAV_ENTRY,
    }
}
