/*
 * Forwards login and logout to the Retrofit authentication interface. login uses a client built
 * with the given timeout and WorkMode.LOUD, while logout uses the default client.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.authentication;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Login and logout. Every call builds a fresh client, and a failure while building it comes back
 * as Observable.error.
 */
public class AuthenticationRestApiCollectionImp extends SFBaseRestApiClient {

    private static final String LOG_TAG = AuthenticationRestApiCollectionImp.class.getSimpleName();

    /**
     * Not a singleton: every call returns a new instance.
     */
    public static AuthenticationRestApiCollectionImp getInstance() {
        return new AuthenticationRestApiCollectionImp();
    }

    /**
     * @param password    the AES-encrypted password
     * @param deviceToken push token of the device, may be null
     * @param timeout     connect and read timeout in seconds, -1 keeps the default
     * @return the own profile
     */
    public Observable<ProfileModel> login(String email, String password, String deviceToken, long timeout) {
        // Only the email is logged, never the password or the token.
        SFLog.d(LOG_TAG, "login()::login [%s]", email);
        try {
            // LOUD is fixed here, so callers cannot choose another mode for login.
            return subscribeAndObserveOn(createStayFriendsRestApiClient(IAuthenticationRestApiCollection.class, timeout, WorkMode.LOUD)
                    .login(email, password, deviceToken));
        } catch (Exception e) {
            // Callers therefore see setup failures and network failures in the same onError path.
            return Observable.error(e);
        }
    }

    /**
     * Emits the raw Response, so the caller can read the status code of an empty answer.
     */
    public Observable<Response<Void>> logout() {
        SFLog.d(LOG_TAG, "logout()::logout");
        try {
            return subscribeAndObserveOn(createStayFriendsRestApiClient(IAuthenticationRestApiCollection.class).logout());
        } catch (Exception e) {
            return Observable.error(e);
        }
    }
}
