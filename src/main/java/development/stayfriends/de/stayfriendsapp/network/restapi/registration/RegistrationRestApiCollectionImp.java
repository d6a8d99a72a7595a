/*
 * Implements the registration endpoints by handing each call to a Retrofit client built from
 * IRegistrationRestApiCollection through createStayFriendsRestApiClient, then wrapping it with
 * subscribeAndObserveOn. Every method has the same shape: log, start from Observable.empty(),
 * replace it with the real call inside a try, and return from the catch if anything throws. The
 * try blocks only cover building the Observable, so errors raised after subscription are not
 * handled here. A returned empty Observable completes without emitting or failing, so its
 * subscriber sees neither a result nor an error.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.registration;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;

import io.reactivex.Observable;

import java.util.Date;

import okhttp3.MultipartBody;

import retrofit2.http.Field;

/**
 * Gets createStayFriendsRestApiClient and subscribeAndObserveOn from SFBaseRestApiClient and
 * implements the same interface it builds clients from, so it can stand wherever
 * IRegistrationRestApiCollection is expected.
 */
public class RegistrationRestApiCollectionImp extends SFBaseRestApiClient implements IRegistrationRestApiCollection {

    private static String LOG_TAG = RegistrationRestApiCollectionImp.class.getSimpleName();
    /**
     * Null until the first getInstance call, then holds the one shared instance.
     */
    private static RegistrationRestApiCollectionImp instance;
    /**
     * The service interface every method passes to createStayFriendsRestApiClient, so all calls
     * use the same endpoint declarations.
     */
    private static Class<IRegistrationRestApiCollection> REGISTRATION_REST_SERVICE_COLLECTION = IRegistrationRestApiCollection.class;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RegistrationRestApiCollectionImp getInstance() {
        if (instance == null) {
            instance = new RegistrationRestApiCollectionImp();
        }
        return instance;
    }


    @Override
    public Observable<RegistrationRestResponses.RegistrationResponse> sendRegistration(String firstName, String lastName, String birthName, String password, String eMail, String birthDate, int gender, int startYear, int endYear, int gradYear, int schoolId, boolean acceptTermsOfBusiness, int mobileAppName, int mobileDeviceOS, String appVersion, String deviceToken, String deviceId) {
        SFLog.d(LOG_TAG, "sendRegistration()::sendRegistration");
        // Fallback kept if the try fails; an empty Observable calls onComplete without any onNext,
        // so no RegistrationResponse reaches the subscriber.
        Observable<RegistrationRestResponses.RegistrationResponse> registrationResponseObservable = Observable.empty();
        try {
            registrationResponseObservable = createStayFriendsRestApiClient(REGISTRATION_REST_SERVICE_COLLECTION)
                    .sendRegistration(firstName, lastName, birthName, password, eMail, birthDate, gender, startYear, endYear, gradYear, schoolId, acceptTermsOfBusiness, mobileAppName, mobileDeviceOS, appVersion, deviceToken, deviceId);
            // If client creation or sendRegistration throws, the empty fallback is returned; if
            // only this wrapping throws, the unwrapped Retrofit Observable from the step above is
            // returned instead.
            registrationResponseObservable = subscribeAndObserveOn(registrationResponseObservable);
        } catch (Exception e) {

        }
        return registrationResponseObservable;
    }

    @Override
    public Observable<RegistrationRestResponses.RegistrationResendEmailResponse> doMailExistsTest(String eMail) {
        SFLog.d(LOG_TAG, "doMailExistsTest()::test mail " + eMail);
        Observable<RegistrationRestResponses.RegistrationResendEmailResponse> genderGuessingResponseObservable = Observable.empty();
        try {
            genderGuessingResponseObservable = createStayFriendsRestApiClient(REGISTRATION_REST_SERVICE_COLLECTION).doMailExistsTest(eMail);
            return subscribeAndObserveOn(genderGuessingResponseObservable);
        } catch (Exception e) {
            // The catch returns whatever the variable last held: the empty fallback if building
            // the call threw, or the unwrapped Retrofit Observable if only subscribeAndObserveOn
            // threw. The methods below behave the same way.
            return genderGuessingResponseObservable;
        }
    }

    @Override
    public Observable<RegistrationRestResponses.GenderGuessingResponse> guessGender(String firstName) {
        SFLog.d(LOG_TAG, "guessGender()::guess gender first name " + firstName);
        Observable<RegistrationRestResponses.GenderGuessingResponse> genderGuessingResponseObservable = Observable.empty();
        try {
            // firstName is sent as given; the server's genderId comes back as a boxed Integer,
            // which Gson leaves null when the body has no such key.
            genderGuessingResponseObservable = createStayFriendsRestApiClient(REGISTRATION_REST_SERVICE_COLLECTION).guessGender(firstName);
            return subscribeAndObserveOn(genderGuessingResponseObservable);
        } catch (Exception e) {
            return genderGuessingResponseObservable;
        }
    }

    @Override
    public Observable<RegistrationRestResponses.AffiliationGuessingResponse> affiliationGuessing(int schoolId, Date birthDate) {
        SFLog.d(LOG_TAG, "affiliationGuessing()::guess schoolId %s & birthDate %s", schoolId, birthDate);
        Observable<RegistrationRestResponses.AffiliationGuessingResponse> affiliationGuessingResponseObservable = Observable.empty();
        try {
            // birthDate is passed through unchanged; Retrofit produces its form value, and nothing
            // here formats it.
            affiliationGuessingResponseObservable = createStayFriendsRestApiClient(REGISTRATION_REST_SERVICE_COLLECTION).affiliationGuessing(schoolId, birthDate);
            return subscribeAndObserveOn(affiliationGuessingResponseObservable);
        } catch (Exception e) {
            return affiliationGuessingResponseObservable;
        }
    }

    @Override
    public Observable<RegistrationRestResponses> resetPasswordOnServer(String eMail, String deviceID) {
        SFLog.d(LOG_TAG, "resetPasswordOnServer()::for email ", eMail);
        Observable<RegistrationRestResponses> registrationResponseObservable = Observable.empty();
        try {
            // The parameter is named deviceID here but is bound to the interface's deviceId field
            // by position, as Java overriding works.
            registrationResponseObservable = createStayFriendsRestApiClient(REGISTRATION_REST_SERVICE_COLLECTION).resetPasswordOnServer(eMail, deviceID);
            return subscribeAndObserveOn(registrationResponseObservable);
        } catch (Exception e) {
            return registrationResponseObservable;
        }
    }

    @Override
    public Observable<RegistrationRestResponses.RegistrationResendEmailResponse> resendVerifyEmail(long persId, String eMail) {
        SFLog.d(LOG_TAG, "resendVerifyEmail()::for email ", eMail);
        Observable<RegistrationRestResponses.RegistrationResendEmailResponse> registrationResendEmailResponseObservable = Observable.empty();
        try {
            // persId arrives as a long and goes into the form field as its decimal text.
            registrationResendEmailResponseObservable = createStayFriendsRestApiClient(REGISTRATION_REST_SERVICE_COLLECTION).resendVerifyEmail(persId, eMail);
            return subscribeAndObserveOn(registrationResendEmailResponseObservable);
        } catch (Exception e) {
            return registrationResendEmailResponseObservable;
        }
    }

    @Override
    public Observable<RegistrationRestResponses.RegistrationResendEmailResponse> changeRegisteredEmail(long persId, String eMail) {
        SFLog.d(LOG_TAG, "changeRegisteredEmail()::for persId '%d', email '%s'", persId, eMail);
        Observable<RegistrationRestResponses.RegistrationResendEmailResponse> changeRegisteredEmailResponseObservable= Observable.empty();
        try {
            // Returns the same response type as resendVerifyEmail, so isInvalidEMail can be
            // checked on its result.
            changeRegisteredEmailResponseObservable = createStayFriendsRestApiClient(REGISTRATION_REST_SERVICE_COLLECTION).changeRegisteredEmail(persId, eMail);
            return subscribeAndObserveOn(changeRegisteredEmailResponseObservable);
        } catch (Exception e) {
            return changeRegisteredEmailResponseObservable;
        }
    }

    @Override
    public Observable<RegistrationRestResponses> registerInboundTracking(int mobileDeviceOS, String appVersion) {
        SFLog.d(LOG_TAG, "registerInboundTracking()::mobileDeviceOS '%d', appVersion '%s'", mobileDeviceOS, appVersion);
        Observable<RegistrationRestResponses> registrationResponseObservable = Observable.empty();
        try {
            // mobileDeviceOS and appVersion come from the caller; nothing here reads them from the
            // device.
            registrationResponseObservable = createStayFriendsRestApiClient(REGISTRATION_REST_SERVICE_COLLECTION).registerInboundTracking(mobileDeviceOS, appVersion);
            return subscribeAndObserveOn(registrationResponseObservable);
        } catch (Exception e) {
            return registrationResponseObservable;
        }
    }

    @Override
    public Observable<RegistrationRestResponses> updateInboundTrackingVisitResult(int resultBitfield) {
        SFLog.d(LOG_TAG, "updateInboundTrackingVisitResult()::resultBitfield '%d'", resultBitfield);
        Observable<RegistrationRestResponses> registrationResponseObservable = Observable.empty();
        try {
            // resultBitfield is forwarded untouched; no bits are set or checked here.
            registrationResponseObservable = createStayFriendsRestApiClient(REGISTRATION_REST_SERVICE_COLLECTION).updateInboundTrackingVisitResult(resultBitfield);
            return subscribeAndObserveOn(registrationResponseObservable);
        } catch (Exception e) {
            return registrationResponseObservable;
        }
    }

    @Override
    public Observable<RegistrationRestResponses.SchoolResponse> schoolSayt(int siteId, String searchTerm, int limit) {
        SFLog.d(LOG_TAG, "getMessages()::school sayt siteId '%d', searchTerm '%s',  limit '%d'", siteId, searchTerm, limit);
        Observable<RegistrationRestResponses.SchoolResponse> schoolSaytResponse = Observable.empty();
        try {
            // searchTerm and limit are forwarded as given; no trimming, minimum length or bounds
            // check happens before the request.
            schoolSaytResponse = createStayFriendsRestApiClient(REGISTRATION_REST_SERVICE_COLLECTION).schoolSayt(siteId, searchTerm, limit);
            return subscribeAndObserveOn(schoolSaytResponse);
        } catch (Exception e) {
            return schoolSaytResponse;
        }
    }

    @Override
    public Observable<RegistrationRestResponses> profileImageUpload(MultipartBody.Part image) {
        SFLog.d(LOG_TAG, "profileImageUpload()::upload profileimage with sizes '%s'", image);
        Observable<RegistrationRestResponses> profileImageUploadResponse = Observable.empty();
        try {
            // The part the caller built is forwarded unchanged, so its name and content type
            // decide how the server receives the image.
            profileImageUploadResponse = createStayFriendsRestApiClient(REGISTRATION_REST_SERVICE_COLLECTION).profileImageUpload(image);
            return subscribeAndObserveOn(profileImageUploadResponse);
        } catch (Exception e) {
            return profileImageUploadResponse;
        }
    }

    @Override
    public Observable<RegistrationRestResponses> triggerGoldMail(@Field("linktype") int linktype) {
        SFLog.d(LOG_TAG, "getMessages()::trigger gold mail with linktype '%d' ", linktype);
        Observable<RegistrationRestResponses> triggerGoldMailResponse = Observable.empty();
        try {
            // linktype is forwarded without any range check.
            triggerGoldMailResponse = createStayFriendsRestApiClient(REGISTRATION_REST_SERVICE_COLLECTION).triggerGoldMail(linktype);
            return subscribeAndObserveOn(triggerGoldMailResponse);
        } catch (Exception e) {
            return triggerGoldMailResponse;
        }
    }

    @Override
    public Observable<RegistrationRestResponses> paymentTracking() {
        SFLog.d(LOG_TAG, "getMessages()::paymentTracking");
        Observable<RegistrationRestResponses> paymentTrackingResponse = Observable.empty();
        try {
            // Sends no data; the result is typed only with the base response fields.
            paymentTrackingResponse = createStayFriendsRestApiClient(REGISTRATION_REST_SERVICE_COLLECTION).paymentTracking();
            return subscribeAndObserveOn(paymentTrackingResponse);
        } catch (Exception e) {
            return paymentTrackingResponse;
        }
    }

}
