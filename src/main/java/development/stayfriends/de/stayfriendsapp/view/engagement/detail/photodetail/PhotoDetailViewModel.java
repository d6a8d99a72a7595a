/*
 * Backs a photo detail screen by holding the album, the selected image, its creator and the like
 * state, and exposing them to data binding. onCreate turns tap events into states and subscribes
 * to the like toggle stream. restoreFromBundle takes one of two paths: it fetches a single image
 * over REST after a login event and caches it as a one-image album, or it reads the album already
 * cached for the person id. Both paths end in setAlbumModel, which loads the creator.
 * setSelectedImage pulls server like data into the observable fields and mLikes, which
 * onLikesClicked later hands to the likes screen.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseDataManager;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileAlbumResource;
import development.stayfriends.de.stayfriendsapp.manager.ProfileDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.CcLike;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.network.restapi.albums.AlbumRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Emits State values through setState so the bound view can react to them; ON_REMOVE_PHOTO travels
 * separately through register and dispatch.
 */
public class PhotoDetailViewModel extends BaseViewModel<PhotoDetailViewModel.State> {

    private static final String LOG_TAG = "PhotoDetailViewModel";

    // der user, der das bild hochgeladen hat
    private ProfileModel mCreator = new ProfileModel();

    // the album contains each image that is associated with it
    private LocalAlbumModel mAlbumModel = new LocalAlbumModel();

    //current selected album image
    private LocalAlbumImageModel mLocalAlbumImageModel = null;

    //the resources
    private Resources mResources;

    /**
     * Formatted like text built by setLikeCount; it is an empty string when the count is zero or
     * below.
     */
    private final ObservableField<String> mLikeCount = new ObservableField<>();

    private final ObservableField<String> mCommandCount = new ObservableField<>();

    /**
     * The current user's like flag. setSelectedImage sets it from the server, and the toggle
     * handler sets it before its request finishes; the handler also compares new values against it
     * to drop repeats.
     */
    private final ObservableBoolean mIsLiked = new ObservableBoolean();

    /**
     * Set first from the local image permissions and then from the server response in
     * setSelectedImage.
     */
    private final ObservableBoolean mIsLikeable = new ObservableBoolean();

    /**
     * The view pushes checked states into this subject; as a PublishSubject it delivers only
     * values emitted after the onCreate subscription.
     */
    private Subject<Boolean> mOnLikeClickedSubject = PublishSubject.create();

    /**
     * Holds the toggle stream, REST and login subscriptions until onDestroy; by RxJava rules,
     * anything added after dispose is disposed at once.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    private boolean mEnableProgressSpinner = false;
    /**
     * Saved to the bundle as "1" or "0" and read back as true only for values above zero.
     */
    private boolean mGoldTeaserDisabled = false;
    /**
     * Lazily filled by getMyProfile; stays null until the first call.
     */
    private ProfileModel myProfile;
    /**
     * Holds -1 when the bundle had no image id; written back unchanged by getBundle.
     */
    private long imageId;

    /**
     * Replaced wholesale from server responses, and a null server list is turned into an empty
     * list, so onLikesClicked can iterate it.
     */
    private List<CcLike> mLikes=new ArrayList<>();

    /**
     * register and dispatch use Enum.name(), the constant identifier; the stored string has the
     * same value.
     */
    public enum Event {
        ON_REMOVE_PHOTO("ON_REMOVE_PHOTO");
        private String name;
        Event(String name) {
            this.name = name;
        }
    }

    /**
     * setState publishes these values to the view; IMAGE_TAP and IMAGE_LONG_TAP are also
     * subscribed to as incoming events in onCreate.
     */
    enum State {
        IMAGE_RECEIVED,
        IMAGE_TAP,
        IMAGE_LONG_TAP,
        PHOTO_DELETED,
        CREATOR_LOADED
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Cached before any subscription starts, because setLikeCount formats its text through
        // these resources.
        mResources = getContext().getResources();
        //register to events
        manageSubscription(subscribe(State.IMAGE_TAP, new Event1<>(this::onImageTap), throwable -> {
            SFLog.e(LOG_TAG, "onCreate()::error on handle 'IMAGE_TAP' event", throwable);
        }), UnsubscribeLifeCycle.DESTROY);

        manageSubscription(subscribe(State.IMAGE_LONG_TAP, new Event1<>(this::onImageLongTap), throwable -> {
            SFLog.e(LOG_TAG, "onCreate()::error on handle 'IMAGE_LONG_TAP' event", throwable);
        }), UnsubscribeLifeCycle.DESTROY);

        // Handles the like checkbox on the computation scheduler: it updates mIsLiked, updates the
        // local image model, then sends like or unlike, and on success refetches the image to
        // refresh mLikes and the text. Example: the count is 3 and the user checks. The local
        // count becomes 4 right away, and after the server answers, setLikeCount(4) runs.
        mDisposable.add(mOnLikeClickedSubject.observeOn(Schedulers.computation()).subscribe(
                isChecked -> {
                    // if state don't change
                    if (mIsLiked.get() == isChecked) {
                        return;
                    }

                    mIsLiked.set(isChecked);

                    if (isChecked) {
                        // like completes without a value, so success arrives through the empty
                        // lambda below.
                        mDisposable.add(AlbumRestApiCollectionImp.getInstance().like(
                                mLocalAlbumImageModel.getCreatorPersId(),
                                mLocalAlbumImageModel.getAssociatedAlbumId(),
                                mLocalAlbumImageModel.getId()
                        ).subscribe(
                                () -> {
                                    mDisposable.add(AlbumRestApiCollectionImp.getInstance().getImage(
                                            mLocalAlbumImageModel.getCreatorPersId(),
                                            mLocalAlbumImageModel.getAssociatedAlbumId(),
                                            mLocalAlbumImageModel.getId()
                                    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(res -> {
                                                // Only the likers list is taken from the refreshed
                                                // image; the count is not.
                                                mLikes = res.getLikes()!=null ? res.getLikes(): new ArrayList<>();
                                                setLikeCount(mLocalAlbumImageModel.getLikesCount());
                                            }, throwable -> SFLog.e(LOG_TAG, "onCreate()::error refreshing image after like", throwable)));
                                }, throwable -> {
                                    // Formats the person, album and image ids into the message,
                                    // writes it to the log and sends it with the exception to
                                    // Crashlytics.
                                    String msg = String.format(
                                            "onCreate()::error send like for persid [%d], album [%s], image [%d]",
                                            mLocalAlbumImageModel.getCreatorPersId(),
                                            mLocalAlbumImageModel.getAssociatedAlbumId(),
                                            mLocalAlbumImageModel.getId()
                                    );
                                    SFLog.e(LOG_TAG, msg, throwable);
                                    FirebaseCrashlytics.getInstance().log(msg);
                                    FirebaseCrashlytics.getInstance().recordException(throwable);
                                }
                        ));

                        // These lines run right after the request is subscribed, before it
                        // finishes, so the success callback sees the new flag and count.
                        mLocalAlbumImageModel.setUserLiked(true);
                        mLocalAlbumImageModel.setLikesCount(mLocalAlbumImageModel.getLikesCount() + 1);
                    } else {

                        // Mirrors the like path with unlike; afterwards the local count drops by
                        // one.
                        mDisposable.add(AlbumRestApiCollectionImp.getInstance().unLike(
                                mLocalAlbumImageModel.getCreatorPersId(),
                                mLocalAlbumImageModel.getAssociatedAlbumId(),
                                mLocalAlbumImageModel.getId()
                        ).subscribe(
                                () -> {
                                    mDisposable.add(AlbumRestApiCollectionImp.getInstance().getImage(
                                            mLocalAlbumImageModel.getCreatorPersId(),
                                            mLocalAlbumImageModel.getAssociatedAlbumId(),
                                            mLocalAlbumImageModel.getId()
                                    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(res -> {
                                                mLikes = res.getLikes()!=null ? res.getLikes(): new ArrayList<>();
                                                // Example: unliking with a count of 1 leaves 0, so
                                                // setLikeCount sets an empty string.
                                                setLikeCount(mLocalAlbumImageModel.getLikesCount());
                                            }, throwable -> SFLog.e(LOG_TAG, "onCreate()::error refreshing image after unlike", throwable)));
                                }, throwable -> {
                                    String msg = String.format(
                                            "onCreate()::error send unlike for persid [%d], album [%s], image [%d]",
                                            mLocalAlbumImageModel.getCreatorPersId(),
                                            mLocalAlbumImageModel.getAssociatedAlbumId(),
                                            mLocalAlbumImageModel.getId()
                                    );
                                    SFLog.e(LOG_TAG, msg, throwable);
                                    FirebaseCrashlytics.getInstance().log(msg);
                                    FirebaseCrashlytics.getInstance().recordException(throwable);
                                }
                        ));
                        mLocalAlbumImageModel.setUserLiked(false);
                        mLocalAlbumImageModel.setLikesCount(mLocalAlbumImageModel.getLikesCount() - 1);
                    }
                }
        ));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every subscription added to mDisposable, including in-flight REST calls.
        if (!mDisposable.isDisposed()) mDisposable.dispose();
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        // Every value is stored as a string, and Long.parseLong throws NumberFormatException for
        // text that is not numeric.
        if(bundle!=null) {
            if (!bundle.isEmpty()) {
                final String albumId = bundle.getString("albumid", null);
                // A missing person id parses to -1, which getProfile later skips.
                final long persId = Long.parseLong(bundle.getString("persid", "-1"));
               imageId = Long.parseLong(bundle.getString("imageid", "-1"));

                // Example: imageid "42" with a non-empty albumid fetches over REST. A missing
                // imageid gives -1 and falls back to the album cached for persId.
                if (imageId > 0 && !TextUtils.isEmpty(albumId)) {
                    getAlbumImageFromRest(persId, albumId, imageId);

                } else {
                    setAlbumModel(persId);

                }

                // "1" disables the teaser. "0" and the missing default "-1" both enable it, which
                // matches getBundle.
                final int i = Integer.parseInt(bundle.getString("disable_gold_teaser", "-1"));
                setGoldTeaserDisabled(i > 0);
                if (mAlbumModel != null) {
                    // Subscribes this view model to the event name that onRemovePhoto dispatches.
                    register(this, Event.ON_REMOVE_PHOTO.name());
                }
            }
        }
    }

    @Override
    public Bundle getBundle() {
        // Uses the same keys restoreFromBundle reads. The person id comes from the loaded creator,
        // not from the incoming bundle.
        final Bundle bundle = new Bundle();
        bundle.putString("albumid", mAlbumModel.getId());
        bundle.putString("persid", String.valueOf(mCreator.getPersid()));
        bundle.putString("imageid", String.valueOf(imageId));
        bundle.putString("disable_gold_teaser", mGoldTeaserDisabled ? "1" : "0");
        return bundle;
    }

    //get the profile

    private void getProfile(long persid) {
        if (persid >= 0) {
            manageSubscription(
                    getProfileObservable(persid)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(profileModel -> {
                                if (profileModel != null) {
                                    setCreator(profileModel);
                                }
                            }, throwable -> {
                                SFLog.d(
                                        LOG_TAG,
                                        "getProfileForCreator()::can not read profile");
                            }),
                    UnsubscribeLifeCycle.DESTROY_VIEW);
        }
    }


    /**
     * Removes only the first entry that matches by areEqual, using the iterator to avoid
     * ConcurrentModificationException. The list is written back and PHOTO_DELETED is set even when
     * nothing matched.
     */
    private void deleteLocalImage(LocalAlbumImageModel image) {
        final List<LocalAlbumImageModel> images = mAlbumModel.getImages();
        Iterator<LocalAlbumImageModel> imageIterator = images.iterator();
        while (imageIterator.hasNext()) {
            if (LocalAlbumImageModel.areEqual(imageIterator.next(), image)) {
                imageIterator.remove();
                break;
            }
        }
        mAlbumModel.setImages(images);
        setState(State.PHOTO_DELETED);
    }


    /**
     * Requests the contacts and affiliations subresources, allowing a cached result.
     */
    private Observable<ProfileModel> getProfileObservable(long persid) {
        SFLog.d(LOG_TAG, "getProfileObservable()::call getProfile [%d]", persid);
        List<IQuery.ProfileSubresources> subresources = Arrays.asList(IQuery.ProfileSubresources.contacts, IQuery.ProfileSubresources.affiliations);

        return ProfileDataManager.getInstance().getProfile(
                persid,
                IQuery.ProfileInformation.full,
                subresources,
                IQuery.ProfileInformation.min,
                BaseDataManager.CacheStrategy.USING_CACHE
        );
    }

    /**
     * Sorts mLikes in place, oldest first, and collects each liker's profile. If mIsLiked is set
     * but the server list lacks the user, the user's own profile is put first. Navigation is
     * skipped when the collected list is empty; otherwise the likes view model is initialised with
     * mLikes.
     */
    public void onLikesClicked(View view) {

        final EngagementActivity activity = (EngagementActivity) Utils.getActivityFromContext(view.getContext());
        final List<ProfileModel> profileModels = new ArrayList<>();
        boolean myProfileLiked=false;
        if(ListUtils.isNotEmpty(mLikes)){
            // Compares by the sign of the difference. Example: o1 at 1000 ms and o2 at 2000 ms
            // give -1000, so -1 is returned and o1 sorts first.
            Collections.sort(mLikes, (o1, o2) -> {
                if (o1.getCreationDate().getTime() - o2.getCreationDate().getTime() > 0) {
                    return 1;
                } else if (o1.getCreationDate().getTime() - o2.getCreationDate().getTime() < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
            for(final CcLike like :mLikes){
                profileModels.add(like.getProfile());
                // Each like needs a non-null profile and persid; equals compares the boxed ids by
                // value.
                if(like.getProfile().getPersid().equals(getMyProfile().getPersid())){
                    myProfileLiked= true;
                }
            }
        }
        // add current profile to the top of the list if liked but is not part of the likes
        if (mIsLiked.get()&&!myProfileLiked){
            profileModels.add(0, getMyProfile());
        }
        if(profileModels.isEmpty()){
            // no users to display
            return;
        }
        // Scoped to the activity so the destination screen can get this same initialised instance,
        // which is why init comes before navigate.
        ViewModelProviders.of(activity).get(PhotoDetailLikesViewModel.class)
                .init(mLikes, mResources);

        PhotoDetailFragmentDirections.ActionOnLikesClicked actionOnLikeClicked = PhotoDetailFragmentDirections.ActionOnLikesClicked();
        actionOnLikeClicked.setViewModelClass(PhotoDetailLikesViewModel.class.getName());
        // The resource ids are passed as the decimal strings of their integer values.
        actionOnLikeClicked.setEmptyStateText(String.valueOf(R.string.eng_schoolpage_classmates_emptystate_text));
        actionOnLikeClicked.setEmptyStateIcon(String.valueOf(R.drawable.vec_ic_eng_empty_state_classlist));
        SfNavigation.navigate(view, actionOnLikeClicked);
    }

    @Bindable
    public String getCreatorName() {
        return mCreator.getFirstName();
    }

    @Bindable
    public String getTitle() {
        // Users without gold get an empty title, whatever the album title is.
        if (!MyDataManager.getInstance().getMyProfile().isGold()) {
            return "";
        } else
            return mAlbumModel.getTitle();
    }


    @Bindable
    public boolean getIsShowSpinner() {
        return mEnableProgressSpinner;
    }

    @Bindable
    public Subject<Boolean> getLikeClickedSubject() {
        return mOnLikeClickedSubject;
    }

    public ObservableBoolean getIsLiked() {
        return mIsLiked;
    }

    public ObservableField<String> getLikeCount() {
        return mLikeCount;
    }

    public ObservableField<String> getCommandCount() {
        return mCommandCount;
    }

    public ObservableBoolean getIsLikeable() {
        return mIsLikeable;
    }

    //events


    private void onImageTap(String item) {
        SFLog.d(LOG_TAG, "onImageTap2()!!");
        setState(State.IMAGE_TAP);
    }

    private void onImageLongTap(String item) {
        SFLog.d(LOG_TAG, "onImageLongTap()!!");
        setState(State.IMAGE_LONG_TAP);
    }

    void onRemovePhoto(final LocalAlbumImageModel image) {
        SFLog.d(LOG_TAG, "onRemovePhoto()!!");
        deleteLocalImage(image);
        // The local list is updated first, then the album and image ids are dispatched to the
        // registered listeners.
        dispatch(Event.ON_REMOVE_PHOTO.name(), image.getAssociatedAlbumId(), image.getId());
    }

    //getter && setters
    public ProfileModel getMyProfile() {
        // Caches the first profile returned; later changes in MyDataManager are not picked up.
        if (myProfile == null) {
            myProfile = MyDataManager.getInstance().getMyProfile();
        }
        return myProfile;
    }

    public boolean isGoldTeaserDisabled() {
        return mGoldTeaserDisabled;
    }

    public void setGoldTeaserDisabled(boolean goldTeaserDisabled) {
        mGoldTeaserDisabled = goldTeaserDisabled;
        // notifyChange refreshes every bindable property, not only the teaser flag.
        notifyChange();
    }

    LocalAlbumModel getAlbumModel() {
        return mAlbumModel;
    }

    void setAlbumModel(long persId) {
        // Reads the LiveData's current value synchronously without observing it, so an empty cache
        // leaves mAlbumModel and the creator unchanged.
        final LiveData<Resource<LocalAlbumModel>> albumLiveData = ProfileAlbumResource.getInstance().getProfileAlbum(persId);
        if (albumLiveData != null && albumLiveData.getValue() != null && albumLiveData.getValue().mData != null) {
            mAlbumModel = albumLiveData.getValue().mData;
            // The creator is loaded only when a cached album was found.
            getProfile(mAlbumModel.getCreatorPersId());
            notifyChange();
        }

    }

    public ProfileModel getCreator() {
        return mCreator;
    }

    public void setCreator(ProfileModel creator) {
        // Bindings are refreshed before CREATOR_LOADED is published.
        mCreator = creator;
        notifyChange();
        setState(State.CREATOR_LOADED);
    }

    public void setEnableProgressSpinner(boolean enableProgressSpinner) {
        mEnableProgressSpinner = enableProgressSpinner;
        notifyChange();
    }


    public void setSelectedImage(final LocalAlbumImageModel image) {
        // Compares references, so an equal but distinct image object still triggers a reload.
        if (image == null || image == mLocalAlbumImageModel) {
            //no changes
            return;
        }
        mLocalAlbumImageModel = image;

        //set the isLikeable permission before we get them
        if (mLocalAlbumImageModel.getPermissions() != null) {
            mIsLikeable.set(mLocalAlbumImageModel.getPermissions().isLikeable());
        }

        // The callback runs on the main thread, so the observable fields below are set there.
        // The subscription lives until onDestroy.
        mDisposable.add(
                AlbumRestApiCollectionImp
                        .getInstance()
                        .getImage(image.getCreatorPersId(), image.getAssociatedAlbumId(), image.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(albumImageModel -> {
                            // This handler reads getPermissions() without a null check.
                            mIsLiked.set(albumImageModel.isUserLiked());
                            setLikeCount(albumImageModel.getLikesCount());
                            mIsLikeable.set(albumImageModel.getPermissions().isLikeable());
                            // set on original image
                            mLocalAlbumImageModel.setUserLiked(albumImageModel.isUserLiked());
                            mLocalAlbumImageModel.setLikesCount(albumImageModel.getLikesCount());
                            mLocalAlbumImageModel.setPermissions(albumImageModel.getPermissions());
                            mLikes= albumImageModel.getLikes()!=null? albumImageModel.getLikes(): new ArrayList<>();
                        }, throwable -> SFLog.e(LOG_TAG, "setSelectedImage()::error loading image", throwable)));


    }

    /**
     * Example: 3 gives the formatted liked text with 3 inserted, while 0 or a negative count
     * clears the text.
     */
    private void setLikeCount(final int likeCount) {

       if(likeCount>0){
           mLikeCount.set(mResources.getString(R.string.eng_photosection_photodetail_photo_people_liked, likeCount));
       }   else {
           mLikeCount.set("");
       }
    }

    /**
     * Waits for SfApplication.loginSuccessfulEvent, and each true value fetches the image again.
     * The image is wrapped into a one-image album with an empty title, cached under the bundle's
     * persId, read back through setAlbumModel, and then IMAGE_RECEIVED is published.
     */
    private void getAlbumImageFromRest(final Long persId, final String albumId, final Long imageId) {
        mDisposable.add(
                SfApplication.loginSuccessfulEvent.subscribe(
                        value -> {
                            SFLog.d(LOG_TAG, "executeAfterSuccessfulLogin()::received event [LOGIN_SUCCESSFUL] [%b]", value);
                            if (value) {
                                mDisposable.add(AlbumRestApiCollectionImp.getInstance().getImage(persId, albumId, imageId, true)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                (AlbumImageModel data) -> {
                                                    // Puts the album id from the bundle on the response
                                                    // before it is converted.
                                                    data.setAlbumId(albumId);
                                                    final LocalAlbumModel localAlbumModel =
                                                            LocalAlbumModel.fromSingleImage(
                                                                    LocalAlbumImageModel.fromAlbumImageModel(data, data.getCreator().getPersid(), null),
                                                                    data.getCreator().getPersid(),
                                                                    ""
                                                            );

                                                    ProfileAlbumResource.getInstance().setProfileAlbum(persId, localAlbumModel);
                                                    // Goes through the cache again, so the album model
                                                    // and the creator load use the same path as the
                                                    // cached case.
                                                    setAlbumModel(persId);
                                                    setState(State.IMAGE_RECEIVED);
                                                },
                                                throwable -> {
                                                    SFLog.e(LOG_TAG, "getAlbumImageFromRest()::cant not open image", throwable);
                                                }));

                            }
                        }, FirebaseCrashlytics.getInstance()::recordException
                ));
    }
}
