package development.stayfriends.de.stayfriendsapp.network.restapi.classmates;

import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationEditModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This is the Retrofit service description. Its paths are relative and are resolved against the
 * client's base URL. getMyAffiliations and getMyAffiliationsClassmates hit the same URL and differ
 * only by the withClassmates and profileInfo query parameters; getClassmates does the same for
 * another profile. ProfileInformation values go into the query as strings. addAffiliation sends
 * form-encoded fields, while editAffiliation sends the model as a request body. removeAffiliation
 * returns a Completable, so any response body is ignored.
 */
public interface IAffiliationsClassmatesRestApiCollection {

    /**
     * Get all affiliations for the currently logged in user.
     */
    @GET("profiles/me/affiliations")
    Observable<List<AffiliationModel>> getMyAffiliations();

    /**
     * Get all affiliations for the currently logged in user including all classmates.
     *
     * @param withClassmates true return classmates for every affiliation
     * @param privacyType    one of ProfileInformation
     */
    @GET("profiles/me/affiliations")
    Observable<List<AffiliationModel>> getMyAffiliationsClassmates(@Query("withClassmates") boolean withClassmates, @Query("profileInfo") IQuery.ProfileInformation privacyType);

    /**
     * Get all affiliations for a specified profile ID.
     *
     * @param persId
     */
    @GET("profiles/{persid}/affiliations")
    Observable<List<AffiliationModel>> getClassmates(@Path("persid") long persId);

    /**
     * Get all affiliations for a specified profile ID.
     *
     * @param persId
     * @param withClassmates true return classmates for every affiliation
     * @param privacyType    one of ProfileInformation
     */
    @GET("profiles/{persid}/affiliations")
    Observable<List<AffiliationModel>> getClassmates(@Path("persid") long persId, @Query("withClassmates") boolean withClassmates, @Query("profileInfo") IQuery.ProfileInformation privacyType);


    /**
     * Get classmates information from a specified profile ID with a specified
     * affiliation ID.
     *
     * @param persId
     * @return AffiliationModel
     */
    @GET("profiles/{persid}/affiliations/{affiliationid}")
    Observable<AffiliationModel> getClassmatesByAffiliation(@Path("persid") long persId,
                                                            @Path("affiliationid") long affId,
                                                            @Query("withClassmates") boolean withClassmates,
                                                            @Query("withOnlineStatus") boolean withOnlineStatus,
                                                            @Query("profileInfo") IQuery.ProfileInformation privacyType,
                                                            @Query("withSchool") boolean withSchool);

    /**
     * Add a new classmate affiliation for the currently logged in user.
     *
     * @param startYear   of school attendance
     * @param endYear     of school attendance
     * @param gradYear    graduation year
     * @param schoolNamne the name of school
     * @param schoolId    a school id
     * @param schoolTypeId
     * @return added affiliation
     */
    @POST("profiles/me/affiliations")
    @FormUrlEncoded
    Observable<AffiliationModel> addAffiliation(@Field("startYear") int startYear,
                                                @Field("endYear") int endYear,
                                                @Field("gradYear") int gradYear,
                                                @Field("nameAtSchool") String schoolNamne,
                                                @Field("schoolId") int schoolId,
                                                @Field("schoolTypeId") int schoolTypeId);

    /**
     * Edit or update an existing classmate affiliation for the currently logged in user.
     *
     * @param affiliationId id of affiliation
     * @param affiliationEditModel   edit data
     * @return edited affiliation
     */
    @PUT("profiles/me/affiliations/{affiliationId}")
    Observable<AffiliationModel> editAffiliation(@Path("affiliationId") int affiliationId,
                                                 @Body AffiliationEditModel affiliationEditModel);

    /**
     * Remove an classmate affiliation by its ID.
     *
     * @param affiliationId the affiliation id
     * @return completable
     */
    @DELETE("profiles/me/affiliations/{affiliationId}")
    Completable removeAffiliation(@Path("affiliationId") int affiliationId);

}
