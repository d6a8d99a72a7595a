/*
 * Implements the profile endpoints: for each call it builds a Retrofit client from the base class
 * and routes the resulting stream through subscribeAndObserveOn. Profile reads post-process each
 * response in doOnNext before subscribers see it. That step may remove the own-profile data held
 * by MyDataManager, then sets profile types, locale ids and image sources. The photo upload turns
 * a Uri into a multipart body and picks the endpoint for either the own profile or another
 * person's. Upload and visit calls also log a Firebase Analytics ContentView event. Methods that
 * build a request catch any Exception raised while doing so and return it as an error stream.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.profile;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.OnlineStatusModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileRestApiCollectionImp extends SFBaseRestApiClient implements IProfileRestApiCollection {
    /**
     * Tag for SFLog output and for the performance timer started in getProfiles.
     */
    public static String LOG_TAG = "ProfileRestApiCollectionImp";

    /**
     * Returns a new instance per call rather than a shared one.
     */
    public static ProfileRestApiCollectionImp getInstance() {
        return new ProfileRestApiCollectionImp();
    }

    @Deprecated
    @Override
    public Observable<ProfileModel> getProfile(long persPid, IQuery.ProfileInformation infoQuery, List<IQuery.ProfileSubresources> subresourcesQuery, IQuery.ProfileInformation infoSubresourcesQuery) {
        return null;
    }

    /**
     * Gets a single profile from the server.
     *
     * @param persId                   Person identifier
     * @param currentProfile           Current profile
     * @param infoQuery                Information query
     * @param subresourcesQuery        Subresources query
     * @param infoSubresourcesQuery    Information subresources query
     * @return A Profile model.
     */
    public Observable<ProfileModel> getProfile(Long persId, ProfileModel currentProfile, IQuery.ProfileInformation infoQuery, List<IQuery.ProfileSubresources> subresourcesQuery, IQuery.ProfileInformation infoSubresourcesQuery) {
        // Any Exception thrown while building the client or the request is caught below and
        // returned as Observable.error, so callers receive it through onError.
        try {
            Observable<ProfileModel> response = createStayFriendsRestApiClient(IProfileRestApiCollection.class)
                    .getProfile(persId, infoQuery, subresourcesQuery, infoSubresourcesQuery)
                    .doOnNext(profile -> {
                        if (profile != null) {
                            // When isMyProfileGmBmMemberSwitch is true for this profile,
                            // MyDataManager's own-profile data is removed before the profile is
                            // enriched.
                            if (isMyProfileGmBmMemberSwitch(profile)) {
                                MyDataManager.getInstance().removeMyProfileData();
                            }
                            // The steps run in this order on the same object: profile types are
                            // set from the two info queries, then locale ids are filled with help
                            // from currentProfile, then the image source data is converted.
                            enricheResponseWithProfileType(profile, infoQuery, infoSubresourcesQuery);
                            fillUpWithLocaleIds(currentProfile, profile, infoQuery);
                            convertImageSourceData(profile);
                        }
                    });
            return subscribeAndObserveOn(response);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<List<ProfileModel>> getProfiles(List<Long> persIds, IQuery.ProfileInformation infoQuery, List<IQuery.ProfileSubresources> subresourcesQuery, IQuery.ProfileInformation infoSubresourcesQuery) {
        try {
            // Same pattern as getProfile but for a list; all post-processing is skipped when the
            // list is empty.
            Observable<List<ProfileModel>> profilesResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class)
                    .getProfiles(persIds, infoQuery, subresourcesQuery, infoSubresourcesQuery)
                    .doOnNext(profileModels -> {
                        if(ListUtils.isNotEmpty(profileModels)) {
                            // The loop stops at the first profile for which
                            // isMyProfileGmBmMemberSwitch is true, so the own-profile data is
                            // removed at most once per response.
                            for (ProfileModel profile:profileModels){
                                if(isMyProfileGmBmMemberSwitch(profile)){
                                    MyDataManager.getInstance().removeMyProfileData();
                                    break;
                                }
                            }
                            // Uses the list overloads of the helpers. Unlike getProfile, no locale
                            // ids are filled here, as no current profile is passed in.
                            enricheResponseWithProfileType(profileModels, infoQuery, infoSubresourcesQuery);
                            convertImageSourceData(profileModels);
                            // Overwrites SfApplication.timeKey with a timer started on each
                            // non-empty response, so a later response replaces the timer of an
                            // earlier one.
                            SfApplication.timeKey = SFLog.tStart(LOG_TAG, "performanceTimer getProfiles()::receivedProfiles()!");
                        }
                    });
            return subscribeAndObserveOn(profilesResponse);

        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Completable visitProfile(long persPid, String visitType) {
        try {
            // The Retrofit call is only built here; it is sent when the returned Completable is
            // subscribed.
            Completable visitProfileResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class)
                    .visitProfile(persPid, visitType);
            // The analytics event is logged while the request is built, so it fires even if the
            // request later fails or is never subscribed.
            logCrashlyticsEventProfileVisit();
            // Converted to an Observable to pass through subscribeAndObserveOn, then wrapped back
            // into a Completable.
            return Completable.fromObservable(subscribeAndObserveOn(visitProfileResponse.toObservable()));

        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    @Override
    public Completable changePassword(long persPid, String pwd, String oldPwd, int mobileDeviceOS) {
        try {
            // Same Completable-to-Observable round trip as visitProfile, but without an analytics
            // event.
            Observable<Void> changePasswordResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class)
                    .changePassword(persPid, pwd, oldPwd, mobileDeviceOS)
                    .toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(changePasswordResponse));
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    @Override
    public Observable<PaginationModel<ProfileSearchResult>> profileSearch(String name, IQuery.ProfileInformation profileInfo, List<IQuery.ProfileSubresources> subresources, boolean withOnlineStatus, int offset, int limit) {
        try {
            // The search page is passed on as returned; offset and limit are forwarded unchanged.
            Observable<PaginationModel<ProfileSearchResult>> searchResultResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class)
                    .profileSearch(name, profileInfo, subresources, withOnlineStatus, offset, limit);
            return subscribeAndObserveOn(searchResultResponse);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<List<OnlineStatusModel>> getOnlineStatus(long[] persId) {
        try {
            // The id array is forwarded as it is, and no post-processing is applied to the status
            // list.
            Observable<List<OnlineStatusModel>> onlineStatusResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class)
                    .getOnlineStatus(persId);
            return subscribeAndObserveOn(onlineStatusResponse);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     *
     * Deprecated: Use the Uri based "setProfileImage" instead
     */
    @Deprecated
    @Override
    public Observable<AlbumImageModel> setProfileImage(long persId, IQuery.ProfilePhotoType imageType, String filename, MultipartBody.Part image) {
        return null;
    }

    @Override
    @Deprecated
    /**
     *
     * Deprecated: Use the Uri based "setProfileImage" instead
     */
    public Observable<AlbumImageModel> setMyProfileImage(IQuery.ProfilePhotoType imageType, String filename, MultipartBody.Part image) {
        return null;
    }

    /*
     * Uploads the image as multipart form data; uploads for the own profile go to the "me" endpoint.
     */
    public Observable<AlbumImageModel> setProfileImage(long persId, IQuery.ProfilePhotoType imageType, Uri imagePath, WorkMode mode) {
        try {
            // Only the path part of the Uri is used, so the upload reads a local file at that
            // path; a Uri without a path makes File throw, and the catch below returns that as an
            // error stream.
            File file = new File(imagePath.getPath());
            // The body covers the whole file with media type multipart/form-data; OkHttp reads the
            // file when the request is written, not here.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form part is named image and carries the file's own name, which is also sent as
            // the separate filename text part.
            MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            Observable<AlbumImageModel> setProfileImageResponse;
            // contentLength is the file length in bytes; for example, a 200 KB file logs 204800.
            SFLog.d(LOG_TAG, "setProfileImage()::upload image [%s](%s) byte to profilephotos", imagePath.getPath(), requestFile.contentLength());
            // Uploads for the own persid go to the me endpoint, and any other id uses the person
            // path. getMyProfile must return a profile here; otherwise the resulting exception
            // becomes an error stream.
            if (persId == MyDataManager.getInstance().getMyProfile().getPersid()) {
                // This factory overload is given 90 and the caller's WorkMode, unlike the other
                // requests in this class.
                setProfileImageResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class, 90, mode)
                        .setMyProfileImage(imageType,
                                file.getName(),
                                image);
            } else {
                setProfileImageResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class, 90, mode)
                        .setProfileImage(persId,
                                imageType,
                                file.getName(),
                                image);
            }
            // The upload event is logged when the request is built, before the upload actually
            // runs.
            logCrashlyticsEventUpload(imageType);
            return subscribeAndObserveOn(setProfileImageResponse);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Logs a ContentView event to Firebase Analytics. Its contentId is "Background image upload"
     * for profileimagebackground and "Profile image upload" for every other photo type.
     */
    private void logCrashlyticsEventUpload(IQuery.ProfilePhotoType imageType) {
        String id = "Profile image upload";
        if (imageType == IQuery.ProfilePhotoType.profileimagebackground) {
            id = "Background image upload";
        }

        Bundle bundle = new Bundle();
        bundle.putString("contentId", id);
        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent("ContentView", bundle);
    }

    /**
     * Logs a ContentView event to Firebase Analytics with contentId "Profile visit".
     */
    private void logCrashlyticsEventProfileVisit() {
        Bundle bundle = new Bundle();
        bundle.putString("contentId", "Profile visit");
        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent("ContentView", bundle);
    }

    @Override
    public Completable trackSFNotification(String pushId) {
        try {
            Observable<Void> trackSFNotificationResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class)
                    .trackSFNotification(pushId)
                    .toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(trackSFNotificationResponse));
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    @Override
    public Completable updateNotificationToken(long persId, String appVersion, String deviceId, String deviceName, int mobileAppName, int mobileDeviceOS, String osVersionAndROM, String deviceToken) {
        try {
            // Of the parameters, only persId and deviceToken are forwarded. App version, device id
            // and name, the app and OS codes, and the OS version are read from SfApplication and
            // AppProperties.
            Observable<Void> updateNotificationResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class)
                    .updateNotificationToken(persId, SfApplication.getAppVersion().versionName, SfApplication.getUniqueDeviceId(), AppProperties.deviceName, AppProperties.REG_APP, AppProperties.ANDROID, AppProperties.osVersion, deviceToken)
                    .toObservable();
                return Completable.fromObservable(subscribeAndObserveOn(updateNotificationResponse));
        }  catch (Exception e) {
            return Completable.error(e);
        }
    }
    @Override
    public Completable setFamilyStatus(long persId, String status, int privacy) {
        try {
            // The about-me setters below share this shape: the form request is built, converted to
            // an Observable for subscribeAndObserveOn, and returned as a Completable.
            Observable<Void> setFamilyStatusResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class)
                    .setFamilyStatus(persId, status, privacy)
                    .toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(setFamilyStatusResponse));
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    @Override
    public Completable setNickname(long persId, String nickname, int privacy) {
        try {
            Observable<Void> setNickNameResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class)
                    .setNickname(persId,nickname,privacy)
                    .toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(setNickNameResponse));
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    @Override
    public Completable setHobby(long persId, String hobby, int privacy) {
        try {
            Observable<Void> setHobbyResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class)
                    .setHobby(persId,hobby,privacy)
                    .toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(setHobbyResponse));
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    @Override
    public Completable setResidence(long persId, String residence, int privacy) {
        try {
            Observable<Void> setResidenceResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class)
                    .setResidence(persId,residence,privacy)
                    .toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(setResidenceResponse));
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    @Override
    public Completable setMiscellaneous(long persId, String misc, int privacy) {
        try {
            Observable<Void> setResidenceResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class)
                    .setMiscellaneous(persId,misc,privacy)
                    .toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(setResidenceResponse));
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    @Override
    public Completable setJob(long persId, String job, int privacy) {
        try {
            Observable<Void> setJobResponse = createStayFriendsRestApiClient(IProfileRestApiCollection.class)
                    .setJob(persId,job,privacy)
                    .toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(setJobResponse));
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

}
