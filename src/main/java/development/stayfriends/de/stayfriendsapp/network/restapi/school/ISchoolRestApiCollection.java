/*
 * Describes the school-related REST calls as Retrofit annotations: school lookup and search,
 * grade-year pupil counts, class lists, album images, and image comments and likes. Each method
 * returns an RxJava Observable or Completable that performs its request when subscribed.
 * Placeholders in braces are filled from the matching @Path argument, and @Query arguments are
 * appended to the URL. Under @FormUrlEncoded, @Field values form the request body.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.school;

import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The interface is package-private. SchoolRestApiCollectionImp implements it and also passes it to
 * createStayFriendsRestApiClient to obtain the client that actually sends each request.
 */
interface ISchoolRestApiCollection
{
    // ------------------------------------ Schools -----------------------------------------------

    @GET("schools/{schoolid}")
    Observable<SchoolModel> getSchoolData(@Path("schoolid") int schoolId,
                                          @Query("gradYear") int gradYear,
                                          @Query("withAlbums") boolean withAlbums,
                                          @Query("withAffiliation") boolean withAffiliation,
                                          @Query("withClassmates") boolean withClassmates);


    /**
     * offset and limit are sent unchanged to page through the matches, and the result arrives
     * wrapped in a PaginationModel.
     */
    @GET("schools/search")
    Observable<PaginationModel<SchoolModel>> schoolSearch(@Query("searchTerm") String searchTerm,
                                                          @Query("withAlbums") boolean withAlbums,
                                                          @Query("offset") int offset,
                                                          @Query("limit") int limit);

    // ------------------------------------ Class Albums ------------------------------------------

    // alle Jahrgänge einer Schule incl. Klassenspiegel mit Bilder
    @GET("schools/{schoolid}/albums/classphotos")
    Observable<SchoolModel> getAllClassPhotos(@Path("schoolid") int schoolId);

    // alle Jahrgänge einer Schule ohne Klassenspiegel
    @GET("schools/{schoolId}/gradyears")
    Observable<List<PupilCountsModel>> getAllPupilCounts(@Path("schoolId") int schoolId,
                                                         @Query("withEmptyGradYear") boolean withEmptyGradYear);

    /**
     * Returns the profiles for one school and graduation year; both values are sent unchanged.
     */
    @GET("schools/{schoolId}/classlist")
    Observable<List<ProfileModel>> getGraduatingClassList(@Path("schoolId") int schoolId,
                                                          @Query("gradYear") int gradYear);

    /**
     * albumId is a String while imageId is a long. Both are substituted into the path, and
     * Retrofit percent-encodes path values by default, so an albumId containing a slash does not
     * add a path segment.
     */
    @GET("schools/{schoolId}/albums/{albumId}/images/{imageId}")
    Observable<AlbumImageModel> getClassOrSchoolImage(@Path("schoolId") int schoolId,
                                                      @Path("albumId") String albumId,
                                                      @Path("imageId") long imageId);

    // ------------------------------------ Image Comments ----------------------------------------
    @FormUrlEncoded
    @POST("schools/{schoolId}/albums/{albumId}/images/{imageId}/comments")
    Observable<CcMessage> imageComment(@Path("schoolId") int schoolId,
                                       @Path("albumId") String albumId,
                                       @Path("imageId") long imageId,
                                       @Field("content") String content);

    @FormUrlEncoded
    @PUT("schools/{schoolId}/albums/{albumId}/images/{imageId}/comments/{commentId}")
    Observable<CcMessage> editImageComment(@Path("schoolId") int schoolId,
                                           @Path("albumId") String albumId,
                                           @Path("imageId") long imageId,
                                           @Path("commentId") long commentId,
                                           @Field("content") String content);

    // ------------------------------------ Image Likes ----------------------------------------
    @POST("schools/{schoolId}/albums/{albumid}/images/{imageid}/likes")
    Completable imageLike(@Path("schoolId") long schoolId,
                          @Path("albumid") String albumId,
                          @Path("imageid") long imageId);

    @DELETE("schools/{schoolId}/albums/{albumid}/images/{imageid}/likes")
    Completable imageUnLike(@Path("schoolId") long schoolId,
                            @Path("albumid") String albumId,
                            @Path("imageid") long imageId);
}
