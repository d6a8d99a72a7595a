/*
 * Retrofit endpoints for login and logout. login sends email, password and device token as form
 * fields and returns the profile.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.authentication;

import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * No base path or headers are declared here, so the paths are relative to the client's base URL.
 */
public interface IAuthenticationRestApiCollection {

    /**
     * Public endpoint (no token is sent). The answer carries the own profile and, in its headers,
     * the new access tokens that AccessTokenInterceptor stores.
     *
     * @param password the AES-encrypted password
     */
    @FormUrlEncoded
    @POST("login")
    Observable<ProfileModel> login(@Field("email") String email, @Field("password") String password, @Field("deviceToken") String deviceToken);

    /**
     * The answer has no body (204), so the Response itself is emitted.
     */
    @POST("logout")
    Observable<Response<Void>> logout();
}
