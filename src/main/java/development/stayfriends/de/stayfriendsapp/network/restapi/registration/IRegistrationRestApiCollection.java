/*
 * Declares the Retrofit endpoints used during registration and account setup. Most are
 * form-encoded POSTs that send each @Field as a key=value pair; the rest are one GET search, one
 * multipart upload and one POST without parameters. Each path starts with a slash, so Retrofit
 * resolves it against the host root of the base URL and drops any path segment the base URL
 * carries. Several calls are typed with the bare RegistrationRestResponses, which declares no
 * fields of its own beyond those of SFBaseResponse.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.registration;

import io.reactivex.Observable;

import java.util.Date;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface IRegistrationRestApiCollection {

    /**
     * birthDate travels as a String the caller has already formatted, and acceptTermsOfBusiness as
     * the text true or false; the password goes in the form body.
     */
    @FormUrlEncoded
    @POST("/api/sf/registration")
    Observable<RegistrationRestResponses.RegistrationResponse> sendRegistration(@Field("firstName") String firstName,
                                                                                @Field("lastName") String lastName,
                                                                                @Field("birthName") String birthName,
                                                                                @Field("password") String password,
                                                                                @Field("eMail") String eMail,
                                                                                @Field("birthDate") String birthDate,
                                                                                @Field("gender") int gender,
                                                                                @Field("startYear") int startYear,
                                                                                @Field("endYear") int endYear,
                                                                                @Field("gradYear") int gradYear,
                                                                                @Field("schoolId") int schoolId,
                                                                                @Field("acceptTermsOfBusiness") boolean acceptTermsOfBusiness,
                                                                                @Field("mobileAppName") int mobileAppName,
                                                                                @Field("mobileDeviceOS") int mobileDeviceOS,
                                                                                @Field("appVersion") String appVersion,
                                                                                @Field("deviceToken") String deviceToken,
                                                                                @Field("deviceId") String deviceId);

    /**
     * The parameters are appended to the URL as a query string, so Retrofit URL-encodes
     * searchTerm; limit caps how many schools are requested.
     */
    @GET("/api/json/0.1/SchoolSayt")
    Observable<RegistrationRestResponses.SchoolResponse> schoolSayt(@Query("siteId") int siteId, @Query("searchTerm") String searchTerm, @Query("limit") int limit);

    @FormUrlEncoded
    @POST("/api/sf/registerinboundtracking")
    Observable<RegistrationRestResponses> registerInboundTracking(@Field("mobileDeviceOS") int mobileDeviceOS, @Field("appVersion") String appVersion);

    @POST("/api/sf/paymenttracking")
    Observable<RegistrationRestResponses> paymentTracking();

    @FormUrlEncoded
    @POST("/api/sf/updateinboundtrackingvisitresult")
    Observable<RegistrationRestResponses> updateInboundTrackingVisitResult(@Field("resultBitfield") int resultBitfield);

    @FormUrlEncoded
    @POST("/api/sf/genderguessing")
    Observable<RegistrationRestResponses.GenderGuessingResponse> guessGender(@Field("firstName") String firstName);

    /**
     * Unlike sendRegistration, birthDate is a Date here, so its form value is whatever string
     * Retrofit's converters produce for it rather than a format the caller chose.
     */
    @FormUrlEncoded
    @POST("/api/sf/affiliationguessing")
    Observable<RegistrationRestResponses.AffiliationGuessingResponse> affiliationGuessing(@Field("schoolId") int schoolId, @Field("birthDate") Date birthDate);

    @FormUrlEncoded
    @POST("/api/sf/resetpassword")
    Observable<RegistrationRestResponses> resetPasswordOnServer(@Field("eMail") String eMail, @Field("deviceId") String deviceId);

    /**
     * persId is a long here, while RegistrationResponse exposes it as an Integer; passing that
     * value unboxes it, which throws if it is null.
     */
    @FormUrlEncoded
    @POST("/api/sf/resendverifyemail")
    Observable<RegistrationRestResponses.RegistrationResendEmailResponse> resendVerifyEmail(@Field("persId") long persId, @Field("eMail") String eMail);

    @FormUrlEncoded
    @POST("/api/sf/changeregisteredemail")
    Observable<RegistrationRestResponses.RegistrationResendEmailResponse> changeRegisteredEmail(@Field("persId") long persId, @Field("eMail") String eMail);

    /**
     * Shares RegistrationResendEmailResponse with the resend and change calls, so isInvalidEMail
     * applies to its result as well.
     */
    @FormUrlEncoded
    @POST("/api/sf/mailexiststest")
    Observable<RegistrationRestResponses.RegistrationResendEmailResponse> doMailExistsTest(@Field("eMail") String eMail);

    @FormUrlEncoded
    @POST("/api/sf/triggergoldmail")
    Observable<RegistrationRestResponses> triggerGoldMail(@Field("linktype") int linktype);

    @Multipart
    @POST("/api/sf/profileimageupload")
    Observable<RegistrationRestResponses> profileImageUpload(@Part MultipartBody.Part file);

}
