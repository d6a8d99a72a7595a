/*
 * Declares the Retrofit endpoints for profiles: reading one or many profiles, search, online
 * status, password change, visit tracking, profile photo uploads, the push notification token and
 * tracking, and the about-me fields. GET calls carry their options as query parameters.
 * Form-encoded calls send their @Field values as a form body. Multipart calls send a filename text
 * part plus the image part. Completable methods expect no response body, and the rest are parsed
 * into model types; ProfileRestApiCollectionImp adds client setup, threading and post-processing
 * on top.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.profile;

import development.stayfriends.de.stayfriendsapp.model.engagement.OnlineStatusModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IProfileRestApiCollection {

    /**
     * The persid path segment is filled from persId. List-valued query parameters such as
     * subresource[] are sent once per element, and Retrofit's parameter conversion turns the
     * IQuery values into text.
     */
    @GET("profiles/{persid}")
    Observable<ProfileModel> getProfile(@Path("persid") long persId,
                                        @Query("profileInfo")IQuery.ProfileInformation infoQuery,
                                        @Query("subresource[]")List<IQuery.ProfileSubresources> subresourcesQuery,
                                        @Query("subresourceProfileInfo")IQuery.ProfileInformation infoSubresourcesQuery);

    /**
     * Batch variant of getProfile: each id becomes its own persId[] query parameter, so an empty
     * list sends none.
     */
    @GET("profiles")
    Observable<List<ProfileModel>> getProfiles(@Query("persId[]") List<Long> persIds,
                                               @Query("profileInfo") IQuery.ProfileInformation infoQuery,
                                               @Query("subresource[]") List<IQuery.ProfileSubresources> subresourcesQuery,
                                               @Query("subresourceProfileInfo") IQuery.ProfileInformation subresourceInfoQuery);

    /**
     * Records a visit to the profile, with visitType posted as a form field.
     */
    @FormUrlEncoded
    @POST("profiles/{persid}/visited")
    Completable visitProfile(@Path("persid") long persPid, @Field("visitType")String visitType);

    /**
     * The new and old password travel as form fields in a PUT body, together with the numeric
     * device OS code.
     */
    @FormUrlEncoded
    @PUT("profiles/{persid}/pwd")
    Completable changePassword(@Path("persid") long persPid, @Field("pwd")String pwd, @Field("oldpwd")String oldPwd, @Field("mobileDeviceOS") int mobileDeviceOS);

    /**
     * Paged search by name: offset and limit pick the page, and the response wraps the results in
     * a PaginationModel.
     */
    @GET("profiles/search")
    Observable<PaginationModel<ProfileSearchResult>> profileSearch(@Query("name")String name,
                                                                   @Query("profileInfo")IQuery.ProfileInformation profileInfo,
                                                                   @Query("subresources") List<IQuery.ProfileSubresources> subresources,
                                                                   @Query("withOnlineStatus") boolean withOnlineStatus,
                                                                   @Query("offset") int offset,
                                                                   @Query("limit") int limit);


    /**
     * Each id in the array is sent as a separate persid[] query parameter; the response is a list
     * of OnlineStatusModel.
     */
    @GET("onlinestatus")
    Observable<List<OnlineStatusModel>> getOnlineStatus(@Query("persid[]")long[] persId);


    /**
     * Uploads a photo for the given person. imageType fills the path segment, filename is sent as
     * a separate text part, and the image part carries the file content.
     */
    @Multipart
    @POST("profiles/{persid}/imageupload/profilephoto/{imagetype}")
    Observable<AlbumImageModel> setProfileImage(@Path("persid") long persId,
                                                @Path("imagetype") IQuery.ProfilePhotoType imageType,
                                                @Part("filename") String filename,
                                                @Part MultipartBody.Part image);

    /**
     * Same upload as setProfileImage, but addressed to the me path, so no person id is needed.
     */
    @Multipart
    @POST("profiles/me/imageupload/profilephoto/{imagetype}")
    Observable<AlbumImageModel> setMyProfileImage(@Path("imagetype") IQuery.ProfilePhotoType imageType,
                                                @Part("filename") String filename,
                                                @Part MultipartBody.Part image);

    /**
     * POST with no body; the push id is the only data, and it goes in the path.
     */
    @POST("profiles/me/appnotifications/track/{pushid}")
    Completable trackSFNotification(@Path("pushid") String pushId);

    /**
     * Registers the device's push token for the person and sends app and device details as form
     * fields; mobileAppName and mobileDeviceOS are integer codes.
     */
    @FormUrlEncoded
    @POST("profiles/{persid}/appnotifications/token")
    Completable updateNotificationToken(@Path("persid") long persId,
                                        @Field("appVersion") String appVersion,
                                        @Field("deviceId") String deviceId,
                                        @Field("deviceName") String deviceName,
                                        @Field("mobileAppName") int mobileAppName,
                                        @Field("mobileDeviceOS") int mobileDeviceOS,
                                        @Field("osVersion") String osVersionAndROM,
                                        @Field("deviceToken") String deviceToken);


    /**
     * Each about-me setter posts the new text plus an integer privacy value as form fields to its
     * own aboutme path under the person.
     */
    @FormUrlEncoded
    @POST("profiles/{persid}/aboutme/familystatus")
    Completable setFamilyStatus(@Path("persid") long persId,
                                @Field("status")String familyStatus,
                                @Field("privacy")int privacy);

    @FormUrlEncoded
    @POST("profiles/{persid}/aboutme/nickname")
    Completable setNickname(@Path("persid") long persId,
                            @Field("nickname")String nickname,
                            @Field("privacy")int privacy);

    @FormUrlEncoded
    @POST("profiles/{persid}/aboutme/hobby")
    Completable setHobby(@Path("persid") long persId,
                         @Field("hobby") String hobby,
                         @Field("privacy")int privacy);

    @FormUrlEncoded
    @POST("profiles/{persid}/aboutme/residence")
    Completable setResidence(@Path("persid") long persId,
                             @Field("residence")String residence,
                             @Field("privacy")int privacy);

    @FormUrlEncoded
    @POST("profiles/{persid}/aboutme/miscellaneous")
    Completable setMiscellaneous(@Path("persid") long persId,
                                 @Field("miscellaneous")String miscellaneous,
                                 @Field("privacy")int privacy);

    @FormUrlEncoded
    @POST("profiles/{persid}/aboutme/job")
    Completable setJob(@Path("persid") long persId,
                       @Field("job")String job,
                       @Field("privacy")int privacy);
}
