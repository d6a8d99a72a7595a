/*
 * Backs the header row of a profile screen, holding one ProfileModel and turning it into bindable
 * values: name, former names, contact counts, online and deceased badges, images and upload
 * progress. When the parent identifier arrives, it subscribes to upload start, finish and error
 * events for the profile and background images. All of these keys are the event name followed by
 * mParentViewModelIdentifier, so they only match events from the same parent. The upload handlers
 * toggle the uploading and failed flags and copy uploaded image URLs into the profile. setProfile
 * stores the model and restarts the online-status service for other users' profiles, and
 * onlineStatusBroadcastReceiver then updates the online flag. Several getters and click handlers
 * dereference mProfile without a null check, so setProfile must run before the view binds or the
 * user clicks.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseDataManager;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.OnlineStatusSchedulerManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.model.engagement.OnlineStatusModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.network.restapi.contacts.ContactsRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.TextBlurUtil;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.parceler.Parcels;

/**
 * Recycler item view model whose state type is the nested State enum, passed to setState when the
 * profile loads or an upload starts.
 */
public class ProfileHeaderViewModel extends BaseRecyclerItemViewModel<ProfileHeaderViewModel.State> {

    private final static String LOG_TAG = ProfileHeaderViewModel.class.getSimpleName();

    /**
     * Shared by every bindable getter, the click handlers and the user actions; replaced only
     * through setProfile.
     */
    private ProfileModel mProfile;

    /**
     * Set by the profile image upload event handlers and the retry click, and read by the bindable
     * upload getters; each setter calls notifyChange.
     */
    private boolean mIsProfileImageUploading;
    private boolean mIsProfileImageUploadFailed;

    /**
     * Also used by onBackgroundImageClick to ignore clicks while a background upload is running.
     */
    private boolean mIsBackgroundImageUploading;
    private boolean mIsBackgroundImageUploadFailed;

    // Cache uri for resume upload in case of error.
    private Uri mProfileImageUri;
    /**
     * Null until the first STARTED event of its kind arrives; the retry handlers resend whatever
     * is stored here.
     */
    private Uri mBackgroundImageUri;

    public ProfileHeaderViewModel() {
    }

    @Override
    public void onReceivedParentViewModelIdentifier() {
        SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier()::%s", mParentViewModelIdentifier);

        // These keys are the same ones onProfileImageClick and onBackgroundImageClick dispatch to,
        // built with the identifier this method just received.
        register(this, ProfileHeaderViewModel.Event.ON_BACKGROUND_IMAGE_CLICKED.name() + mParentViewModelIdentifier);
        register(this, ProfileHeaderViewModel.Event.ON_PROFILE_IMAGE_CLICKED.name() + mParentViewModelIdentifier);

        SFLog.d(LOG_TAG, "onCreate() listening for: [%s]", ProfileViewModel.Event.ON_PROFILE_IMAGE_UPLOAD_STARTED.name() + mParentViewModelIdentifier);
        // Six subscriptions pair the STARTED, FINISHED and ERROR events of each image kind with
        // the handlers below. Each error callback only logs. Each subscription is handed to
        // manageSubscription with UnsubscribeLifeCycle.DESTROY.
        manageSubscription(subscribe(ProfileViewModel.Event.ON_PROFILE_IMAGE_UPLOAD_STARTED.name() + mParentViewModelIdentifier, new Event1<>(this::onProfileImageUploadStarted), error -> {
            SFLog.e(LOG_TAG, "onCreate():: error on handle 'ON_PROFILE_IMAGE_UPLOAD_STARTED' event", error);
        }), UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(ProfileViewModel.Event.ON_PROFILE_IMAGE_UPLOAD_FINISHED.name() + mParentViewModelIdentifier, new Event1<>(this::onProfileImageUploadFinished), error -> {
            SFLog.e(LOG_TAG, "onCreate():: error on handle 'ON_PROFILE_IMAGE_UPLOAD_FINISHED' event", error);
        }), UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(ProfileViewModel.Event.ON_PROFILE_IMAGE_UPLOAD_ERROR.name() + mParentViewModelIdentifier, new Event1<>(this::onProfileImageUploadError), error -> {
            SFLog.e(LOG_TAG, "onCreate():: error on handle 'ON_PROFILE_IMAGE_UPLOAD_ERROR' event", error);
        }), UnsubscribeLifeCycle.DESTROY);

        manageSubscription(subscribe(ProfileViewModel.Event.ON_BACKGROUND_IMAGE_UPLOAD_STARTED.name() + mParentViewModelIdentifier, new Event1<>(this::onBackgroundImageUploadStarted), error -> {
            SFLog.e(LOG_TAG, "onCreate():: error on handle 'ON_BACKGROUND_IMAGE_UPLOAD_STARTED' event", error);
        }), UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(ProfileViewModel.Event.ON_BACKGROUND_IMAGE_UPLOAD_FINISHED.name() + mParentViewModelIdentifier, new Event1<>(this::onBackgroundImageUploadFinished), error -> {
            SFLog.e(LOG_TAG, "onCreate():: error on handle 'ON_BACKGROUND_IMAGE_UPLOAD_FINISHED' event", error);
        }), UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(ProfileViewModel.Event.ON_BACKGROUND_IMAGE_UPLOAD_ERROR.name() + mParentViewModelIdentifier, new Event1<>(this::onBackgroundImageUploadError), error -> {
            SFLog.e(LOG_TAG, "onCreate():: error on handle 'ON_BACKGROUND_IMAGE_UPLOAD_ERROR' event", error);
        }), UnsubscribeLifeCycle.DESTROY);
    }

    /**
     * Updates only the online flag of the held profile from online-status broadcasts; onDestroy
     * unregisters it.
     */
    public BroadcastReceiver onlineStatusBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0 and is ignored, like any code other than -1; broadcasts
            // that arrive before a profile is set are also dropped.
            int resultCode = intent.getIntExtra("resultCode", 0);
            if (resultCode == -1 && mProfile != null) {
                Bundle bundle = intent.getExtras();

                // The "onlineStatus" extra holds a Parceler-wrapped list of OnlineStatusModel
                // entries for possibly several users.
                List<OnlineStatusModel> onlineStatus =  Parcels.unwrap(bundle.getParcelable("onlineStatus"));

                // The first entry whose persid matches wins and the loop stops there; notifyChange
                // runs only on a match, so an unrelated list leaves the view untouched.
                for (OnlineStatusModel onlineStatusModel : onlineStatus) {
                    if(mProfile.getPersid().equals(onlineStatusModel.getPersid())){
                        mProfile.setOnline(onlineStatusModel.getOnline());
                        SFLog.d(LOG_TAG, "onlineStatusBroadcastReceiver()::isOnline [%b]", mProfile.isOnline());
                        notifyChange();
                        break;
                    }
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * The bundle is always empty and restoreFromBundle ignores its input, so upload flags and
     * cached URIs are not carried across a save and restore.
     */
    @Override
    public Bundle getBundle() {
        return new Bundle();
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
    }

    /**
     * Detaches the online-status receiver and stops the service that setProfile starts for other
     * users' profiles.
     */
    @Override
    public void onDestroy() {
        OnlineStatusSchedulerManager.getInstance().unRegisterReceiver(onlineStatusBroadcastReceiver);
        OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
    }

    /**
     * Called on upload start for new profile image.
     */
    private void onProfileImageUploadStarted(Uri uri) {
        // The URI is cached before anything else so that onProfileImageUploadRetryClick can resend
        // it after an error.
        mProfileImageUri = uri;
        SFLog.d(LOG_TAG, "onProfileImageUploadStarted() with: uri = [" + uri + "]");
        // Passes the local URI to setState under the key "uri" together with
        // PROFILE_IMAGE_UPDATED, then marks the upload as running and clears any earlier error.
        setState(State.PROFILE_IMAGE_UPDATED, "uri", uri);
        setIsProfileImageUploading(true);
        setIsProfileImageUploadFailed(false);
    }

    /**
     * Called on upload finish for new profile image. Sets the image in mProfile.
     */
    private void onProfileImageUploadFinished(AlbumImageModel albumImageModel) {
        SFLog.d(LOG_TAG, "onProfileImageUploadFinished() with: albumImageModel = [" + albumImageModel + "]");
        // The upload result is applied only if the small URL is non-null and non-empty; the big
        // URL is not checked. If the model or its sources are null, the profile keeps its old
        // image, but the flags below are still reset, so the spinner ends without showing an
        // error.
        if (albumImageModel != null && albumImageModel.getSources() != null && albumImageModel.getSources().getUrlSmall() != null && !albumImageModel.getSources().getUrlSmall().isEmpty()) {
            mProfile.setImage(albumImageModel);
            mProfile.setImageUrl(albumImageModel.getSources().getUrlBig());
            mProfile.setThumbnailImageUrl(albumImageModel.getSources().getUrlSmall());
        }
        setIsProfileImageUploading(false);
        setIsProfileImageUploadFailed(false);
    }

    /**
     * Called on upload error for new profile image.
     */
    private void onProfileImageUploadError(Object empty) {
        // Leaves mProfileImageUri in place so a retry can reuse it.
        SFLog.d(LOG_TAG, "onProfileImageUploadError() with: empty = [" + empty + "]");
        setIsProfileImageUploading(false);
        setIsProfileImageUploadFailed(true);
    }

    /**
     * Called on retry click for new profile image.
     */
    public void onProfileImageUploadRetryClick() {
        SFLog.d(LOG_TAG, "onProfileImageUploadRetryClick()");
        // Resends the cached URI with photo type profileimagenow. Only the failed flag is cleared
        // here; the uploading flag is set later by onProfileImageUploadStarted when the parent
        // reports a new start.
        dispatch(Event.ON_PROFILE_IMAGE_UPLOAD_RETRY_CLICKED.name() + mParentViewModelIdentifier, IQuery.ProfilePhotoType.profileimagenow, mProfileImageUri);
        setIsProfileImageUploadFailed(false);
    }

    /**
     * Called on background image upload started.
     */
    private void onBackgroundImageUploadStarted(Uri uri) {
        // Mirrors onProfileImageUploadStarted, but caches into mBackgroundImageUri and reports
        // BACKGROUND_IMAGE_UPDATED.
        mBackgroundImageUri = uri;
        SFLog.d(LOG_TAG, "onBackgroundImageUploadStarted() with: uri = [" + uri + "]");
        setState(State.BACKGROUND_IMAGE_UPDATED, "uri", uri);
        setIsBackgroundImageUploading(true);
        setIsBackgroundImageUploadFailed(false);
    }

    /**
     * Called on background image upload finished.
     */
    private void onBackgroundImageUploadFinished(AlbumImageModel albumImageModel) {
        SFLog.d(LOG_TAG, "onBackgroundImageUploadFinished() with: albumImageModel = [" + albumImageModel + "]");
        // Same acceptance rule as the profile image: a non-empty small URL is required. The big
        // URL goes to backgroundImageUrl and the small one to backgroundSmallImageUrl.
        if (albumImageModel != null && albumImageModel.getSources() != null && albumImageModel.getSources().getUrlSmall() != null && !albumImageModel.getSources().getUrlSmall().isEmpty()) {
            mProfile.setBackgroundImage(albumImageModel);
            mProfile.setBackgroundImageUrl(albumImageModel.getSources().getUrlBig());
            mProfile.setBackgroundSmallImageUrl(albumImageModel.getSources().getUrlSmall());
        }
        setIsBackgroundImageUploading(false);
        setIsBackgroundImageUploadFailed(false);
    }

    /**
     * Called on background image upload error.
     */
    private void onBackgroundImageUploadError(Object empty) {
        SFLog.d(LOG_TAG, "onBackgroundImageUploadError() with: empty = [" + empty + "]");
        // The cached background URI is kept for onBackgroundImageUploadRetryClick.
        setIsBackgroundImageUploading(false);
        setIsBackgroundImageUploadFailed(true);
    }

    /**
     * Called on retry click for background image upload.
     */
    public void onBackgroundImageUploadRetryClick() {
        SFLog.d(LOG_TAG, "onBackgroundImageUploadRetryClick()");
        // Uses photo type profileimagebackground with the cached background URI; as with the
        // profile image, the uploading flag waits for the next STARTED event.
        dispatch(Event.ON_BACKGROUND_IMAGE_UPLOAD_RETRY_CLICKED.name() + mParentViewModelIdentifier, IQuery.ProfilePhotoType.profileimagebackground, mBackgroundImageUri);
        setIsBackgroundImageUploadFailed(false);
    }

    /**
     * Three cases by image URL. A null URL dispatches ON_EMPTY_PROFILE_IMAGE_CLICKED with an empty
     * string. An empty URL does nothing. Any other URL dispatches ON_PROFILE_IMAGE_CLICKED with
     * the image built by getProfileImage. Unlike the background image, the uploading flag is not
     * consulted here.
     */
    public void onProfileImageClick() {
        SFLog.d(LOG_TAG, "onProfileImageClick()");
        if (mProfile.getImageUrl() != null) {
            if (mProfile.getImageUrl().isEmpty()) {
                // don't care
            } else { // !empty
                dispatch(ProfileHeaderViewModel.Event.ON_PROFILE_IMAGE_CLICKED.name() + mParentViewModelIdentifier, getProfileImage(mProfile));
            }
        } else { // url == null
            dispatch(ProfileHeaderViewModel.Event.ON_EMPTY_PROFILE_IMAGE_CLICKED.name() + mParentViewModelIdentifier, "");
        }
    }

    public void onBackgroundImageClick() {
        SFLog.d(LOG_TAG, "onBackgroundImageClick()");
        // Clicks are ignored while a background upload is in progress. After that, the same null,
        // empty and non-empty URL cases apply as for the profile image.
        if (mIsBackgroundImageUploading) {
            return;
        }

        if (mProfile.getBackgroundImageUrl() != null) {
            if (mProfile.getBackgroundImageUrl().isEmpty()) {
                // don't care
            } else { // !empty
                dispatch(ProfileHeaderViewModel.Event.ON_BACKGROUND_IMAGE_CLICKED.name() + mParentViewModelIdentifier, getBackgroundImage(mProfile));
            }
        } else { // url == null
            dispatch(ProfileHeaderViewModel.Event.ON_EMPTY_BACKGROUND_IMAGE_CLICKED.name() + mParentViewModelIdentifier, "");
        }
    }

    private Observable<ProfileModel> getProfileObs(Long persid) {
        List<IQuery.ProfileSubresources> profileSubresources = Arrays.asList(IQuery.ProfileSubresources.contacts, IQuery.ProfileSubresources.affiliations);
        return ProfileDataManager.getInstance().getProfile(persid, IQuery.ProfileInformation.full, profileSubresources, IQuery.ProfileInformation.min, BaseDataManager.CacheStrategy.USING_CACHE);
    }

    /**
     * Never returns null. A null profile, or a null or empty image URL, yields a fresh
     * LocalAlbumImageModel; otherwise the model is built from the big URL, the thumbnail URL and
     * the persid.
     */
    public LocalAlbumImageModel getProfileImage(ProfileModel profile) {
        LocalAlbumImageModel albumImageModel = new LocalAlbumImageModel();
        if (profile != null && profile.getImageUrl() != null && !profile.getImageUrl().isEmpty()) {
            albumImageModel = LocalAlbumImageModel.fromUrl(profile.getImageUrl(), profile.getThumbnailImageUrl(), profile.getPersid());
        }
        return albumImageModel;
    }

    public int getImagePlaceholder() {
        // gender 2 is female
        return mProfile.getGender() == 2 ? R.drawable.img_eng_profile_placeholder_female : R.drawable.img_eng_profile_placeholder_male;
    }

    /**
     * Same construction as getProfileImage, using the background image URL and the small
     * background URL.
     */
    public LocalAlbumImageModel getBackgroundImage(ProfileModel profile) {
        LocalAlbumImageModel albumImageModel = new LocalAlbumImageModel();
        if (profile != null && profile.getBackgroundImageUrl() != null && !profile.getBackgroundImageUrl().isEmpty()) {
            albumImageModel = LocalAlbumImageModel.fromUrl(profile.getBackgroundImageUrl(), profile.getBackgroundSmallImageUrl(), profile.getPersid());
        }
        return albumImageModel;
    }

    /**
     * Outcomes by null-ness: both null gives false, only the new one null gives false, and only
     * the old one null gives true. When both are present, the image URLs are compared with equals,
     * so old "x" against new "x" gives false and old "x" against new "y" gives true.
     */
    public boolean hasServerImageChanged(LocalAlbumImageModel albumImageModelOld, LocalAlbumImageModel albumImageModelNew) {
        if (albumImageModelOld == null && albumImageModelNew == null) {
            // don't care
            return false;
        } else if (albumImageModelOld != null && albumImageModelNew == null) {
            // don't care
            return false;
        } else if (albumImageModelOld == null) {
            return true;
        }
        return !albumImageModelOld.getImageUrl().equals(albumImageModelNew.getImageUrl());
    }

    /**
     * Returns the request as a Completable for the caller to subscribe to, with subscription on
     * the io scheduler and results on the Android main thread; it is keyed by the held profile's
     * persid.
     */
    public Completable reportUser(String reason) {
        ContactsRestApiCollectionImp contactsRestApiCollectionImp = ContactsRestApiCollectionImp.getInstance();
        return contactsRestApiCollectionImp.report(mProfile.getPersid(), reason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same threading and persid source as reportUser, for blocking the shown user.
     */
    public Completable blockUser() {
        ContactsRestApiCollectionImp contactsRestApiCollectionImp = ContactsRestApiCollectionImp.getInstance();
        return contactsRestApiCollectionImp.block(mProfile.getPersid()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of blockUser, with the same scheduler setup.
     */
    public Completable unblockUser() {
        ContactsRestApiCollectionImp contactsRestApiCollectionImp = ContactsRestApiCollectionImp.getInstance();
        return contactsRestApiCollectionImp.unblock(mProfile.getPersid()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the profile's viewer context with ON_REFRESH_PROFILE so the parent can reload, then
     * refreshes all bindings.
     */
    public void reloadUser() {
        dispatch(Event.ON_REFRESH_PROFILE.name() + mParentViewModelIdentifier, mProfile.getViewerContext());
        notifyChange();
    }

    @Bindable
    public boolean getIsProfileImageUploading() {
        return isProfileImageUploading();
    }

    @Bindable
    public boolean getIsProfileImageUploadError() {
        return isProfileImageUploadFailed();
    }

    @Bindable
    public boolean getIsBackgroundImageUploading() {
        return isBackgroundImageUploading();
    }

    @Bindable
    public boolean getIsBackgroundImageUploadError() {
        return isBackgroundImageUploadFailed();
    }

    /**
     * True for online or deceased profiles, including the user's own; it does not apply the
     * own-profile exclusion that getIsOnline does.
     */
    @Bindable
    public boolean getIsBadgePlaceholder() {
        return mProfile.isOnline() || mProfile.isDeceased();
    }

    @Bindable
    public boolean getIsOnline() {
        // The online badge appears only for another user's profile that is online and not
        // deceased; a null profile gives false.
        return mProfile != null && !MyDataManager.getInstance().isOwnProfile(mProfile) && mProfile.isOnline() && !mProfile.isDeceased();
    }

    @Bindable
    public boolean getIsDeceased() {
        return mProfile.isDeceased();
    }

    @Bindable
    public BlurField getName() {
        // Returns null when there is no profile or the full name is empty. When the
        // "prefEnablePersidMonitoring" preference is on, the persid is appended in brackets, so a
        // profile with persid 123 shows as the full name followed by " [123]". The blur flag comes
        // from TextBlurUtil checking the fields "firstName" and "lastName".
        if (mProfile != null && !TextUtils.isEmpty(mProfile.getFullName())) {
            String name = mProfile.getFullName();
            if (PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("prefEnablePersidMonitoring", false)) {
                name += " [" + mProfile.getPersid() + "]";
            }
            return new BlurField(name, TextBlurUtil.isOneOfFieldsBlurred(mProfile, "firstName", "lastName"));
        }
        return null;
    }

    @Bindable
    public BlurField getFormerNames() {
        // Stays null when the list is null or empty; it is still passed to createBlurField, so
        // this getter always delegates to TextBlurUtil.
        String formerNames = null;
        if (mProfile != null && ListUtils.isNotEmpty(mProfile.getFormerNames())) {
            // Two former names, A and B, become "A, B".
            formerNames = TextUtils.join(", ", mProfile.getFormerNames().toArray());
        }
        return TextBlurUtil.createBlurField(mProfile, formerNames, "formerNames");
    }

    @Bindable
    public BlurField getCommonContacts() {
        // Priority order: common contacts, then total contacts, then the no-contacts text. A
        // negative contact count is clamped to 0, so it counts as none. For example, common 0 and
        // contacts 5 gives the plural contacts text for 5, blurred by the profile's "contactCount"
        // field.
        if (mProfile != null && mProfile.getViewerContext() != null) {
            int commonContactsCount = mProfile.getViewerContext().getCommonContactCount();
            int contactsCount = Math.max(0, mProfile.getContactCount());
            if (commonContactsCount > 0) {
                // The blur check for the common count reads the viewer context, not the profile
                // itself.
                return TextBlurUtil.createBlurField(mProfile.getViewerContext(), getContext().getResources().getQuantityString(R.plurals.eng_profile_contacts_common_contacts, commonContactsCount, commonContactsCount), "commonContactCount");
            } else if (contactsCount > 0) {
                return TextBlurUtil.createBlurField(mProfile, getContext().getResources().getQuantityString(R.plurals.eng_profile_contacts_contacts, contactsCount, contactsCount), "contactCount");
            }
        }
        // Reached when the profile or viewer context is null, or when both counts are 0.
        return TextBlurUtil.createBlurField(mProfile, getContext().getString(R.string.eng_profile_contacts_no_contacts), "contactCount");
    }

    @Bindable
    public boolean getIsGold() {
        // Null-safe: no profile means not gold.
        return getProfile() != null && getProfile().isGold();
    }

    @Bindable
    public boolean getIsBackgroundImageEdit() {
        // Exact complement of getIsShowAddAsContactBtn: the background can be edited only on the
        // user's own profile, and the add-contact button shows only on others' profiles.
        return MyDataManager.getInstance().isOwnProfile(getProfile());
    }

    @Bindable
    public boolean getIsShowAddAsContactBtn() {
        return !MyDataManager.getInstance().isOwnProfile(getProfile());
    }

    public void addAsContactClick(View view) {
        // The viewer context rides along with the event so the parent can act on the relationship.
        // notifyChange then refreshes bindings with the current data.
        dispatch(Event.ON_ADD_AS_CONTACT_CLICKED.name() + mParentViewModelIdentifier, mProfile.getViewerContext());
        notifyChange();
    }

    public ProfileModel getProfile() {
        return mProfile;
    }

    /**
     * For a non-null profile that is not the user's own, the service is stopped before it is
     * started with the new persid, so it switches to the newly shown user. For own or null
     * profiles the service is left as it was. The model is stored even when null.
     */
    public void setProfile(ProfileModel profile) {
        if (profile != null && !MyDataManager.getInstance().isOwnProfile(profile)) {
            OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
            OnlineStatusSchedulerManager.getInstance().startOnlineStatusService(profile.getPersid());
        }

        mProfile = profile;
        // State is set and bindings refreshed only after mProfile is assigned, so observers and
        // getters see the new profile.
        setState(State.PROFILE_LOADED);
        notifyChange();
    }

    public boolean isProfileImageUploading() {
        return mIsProfileImageUploading;
    }

    /**
     * Each flag setter calls notifyChange on its own, so an upload handler that sets two flags
     * refreshes bindings twice.
     */
    public void setIsProfileImageUploading(boolean profileImageUploading) {
        mIsProfileImageUploading = profileImageUploading;
        notifyChange();
    }

    public boolean isProfileImageUploadFailed() {
        return mIsProfileImageUploadFailed;
    }

    public void setIsProfileImageUploadFailed(boolean profileImageUploadFailed) {
        mIsProfileImageUploadFailed = profileImageUploadFailed;
        notifyChange();
    }

    public boolean isBackgroundImageUploading() {
        return mIsBackgroundImageUploading;
    }

    public void setIsBackgroundImageUploading(boolean backgroundImageUploading) {
        mIsBackgroundImageUploading = backgroundImageUploading;
        notifyChange();
    }

    public boolean isBackgroundImageUploadFailed() {
        return mIsBackgroundImageUploadFailed;
    }

    public void setIsBackgroundImageUploadFailed(boolean backgroundImageUploadFailed) {
        mIsBackgroundImageUploadFailed = backgroundImageUploadFailed;
        notifyChange();
    }

    /**
     * Keys used in dispatch and register come from the built-in name() plus the parent identifier.
     * The stored string field equals each constant's name.
     */
    public enum Event {
        ON_PROFILE_IMAGE_CLICKED("ON_PROFILE_IMAGE_CLICKED"),
        ON_PROFILE_IMAGE_UPLOAD_RETRY_CLICKED("ON_PROFILE_IMAGE_UPLOAD_RETRY_CLICKED"),
        ON_EMPTY_PROFILE_IMAGE_CLICKED("ON_EMPTY_PROFILE_IMAGE_CLICKED"),

        ON_BACKGROUND_IMAGE_CLICKED("ON_BACKGROUND_IMAGE_CLICKED"),
        ON_BACKGROUND_IMAGE_UPLOAD_RETRY_CLICKED("ON_BACKGROUND_IMAGE_UPLOAD_RETRY_CLICKED"),
        ON_EMPTY_BACKGROUND_IMAGE_CLICKED("ON_EMPTY_BACKGROUND_IMAGE_CLICKED"),

        ON_ADD_AS_CONTACT_CLICKED("ON_ADD_AS_CONTACT_CLICKED"),

        ON_REFRESH_PROFILE("ON_REFRESH_PROFILE");

        private String name;

        Event(String name) {
            this.name = name;
        }
    }

    /**
     * Passed to setState: PROFILE_LOADED from setProfile, and the two image states from the upload
     * start handlers along with the local URI.
     */
    public enum State {
        PROFILE_LOADED,
        PROFILE_IMAGE_UPDATED,
        BACKGROUND_IMAGE_UPDATED
    }
}
