/*
 * Serves as the base for the REST API collections. It builds Retrofit service proxies over one
 * static OkHttpClient.Builder with a fixed interceptor chain, and wraps their Observables with
 * main-thread delivery, a retry policy driven by RetryManager and stored preferences, and error
 * logging. It also offers helpers that post-process ProfileModel objects received from the server.
 * createStayFriendsRestApiClient must run on an instance before its subscribeAndObserveOn, because
 * it sets the workMode and mSharedPreferences read there; it must also run before the static
 * request getters, which dereference ohHttpClient. All subclasses share the static state: the
 * client builder, the last built ohHttpClient, and the method and URL of the most recently
 * intercepted request.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.base;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.FamilyStatus;
import development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.okhttpinterceptor.AccessTokenInterceptor;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.okhttpinterceptor.CookieInterceptor;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class SFBaseRestApiClient {
	/**
	 * Default shared preferences of the app context, read for the retry counts in
	 * subscribeAndObserveOn.
	 */
	private SharedPreferences mSharedPreferences;
	/**
	 * A null mode passed to createStayFriendsRestApiClient becomes LOUD; the value is handed to
	 * each RetryManager.
	 */
	private WorkMode workMode;

	private static String LOG_TAG = "SFBaseRestApiClient";

	public static final String GSON_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

	/**
	 * Assigned as a side effect of getClient; every getClient call replaces both with new
	 * instances.
	 */
	private static AccessTokenInterceptor accessTokenInterceptor;
	private static CookieInterceptor cookieInterceptor;
	private static OkHttpClient ohHttpClient;
	/**
	 * Shared, mutable builder from which every service proxy's client is built, so any setting
	 * changed on it, such as a custom timeout, stays for later builds.
	 */
	private static OkHttpClient.Builder client = getClient();
	/**
	 * Written by the request-parameter interceptor on every request and read only when an
	 * HttpException is logged to Crashlytics; they hold the most recently intercepted request.
	 */
	private static String sCurrentUrl;
	private static String sCurrentMethod;

	/**
	 * Lenient Gson that parses dates with GSON_DATE_FORMAT, whose Z expects a numeric zone offset
	 * such as +0100, and reads PrivacyType through PrivacyTypeDeserializer. It is initialized
	 * before retrofitBuilder, which is declared further down and uses it.
	 */
	private static Gson gson = new GsonBuilder()
			.setLenient()
			.setDateFormat(GSON_DATE_FORMAT)
			.registerTypeAdapter(PrivacyType.class, new PrivacyTypeDeserializer())
			.create();

	/**
	 * Application interceptors run in the order added: access token, cookies, api-version header,
	 * Basic authorization header, recording of method and URL, then logging. Each call returns a
	 * new builder with new interceptor instances.
	 */
	public static OkHttpClient.Builder getClient() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.addInterceptor(addAccessTokenInterceptor())
				.addInterceptor(addCookieInterceptor())

				.addInterceptor(addApiVersionInterceptor(AppProperties.apiVersion)) // api-version header hinzufügen
				.addInterceptor(addHTTPAuthenticationHeaderInterceptor())
				.addInterceptor(addRequestParameterInterceptor())
				.addInterceptor(addLoggingInterceptor((HttpLoggingInterceptor.Level.NONE)))
				.readTimeout(AppProperties.networkTimeoutSeconds, TimeUnit.SECONDS) //Socket timeout
				.connectTimeout(AppProperties.networkTimeoutSeconds, TimeUnit.SECONDS) //Connection timeout
				;

		return builder;
	}

	/**
	 * Defaults: a timeout of -1 keeps the builder's current timeouts, and the mode is LOUD.
	 */
	protected <T> T createStayFriendsRestApiClient(Class<T> TServing) throws Exception {
		return createStayFriendsRestApiClient(TServing, -1L, WorkMode.LOUD);
	}

	protected <T> T createStayFriendsRestApiClient(Class<T> TServing, WorkMode mode) throws Exception {
		return createStayFriendsRestApiClient(TServing, -1L, mode);
	}

	/**
	 * A timeout other than -1 sets both read and connect timeouts, in seconds, on the shared
	 * static builder. It therefore also applies to clients built later with -1: after a call with
	 * 60, a following default call still gets 60.
	 */
	protected <T> T createStayFriendsRestApiClient(Class<T> TServing, long timeout, WorkMode mode) throws Exception {
		this.workMode = (mode != null) ? mode : WorkMode.LOUD;

		this.mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext());

		if (timeout != -1L) {
			client.readTimeout(timeout, TimeUnit.SECONDS).connectTimeout(timeout, TimeUnit.SECONDS);

		}

		// ohHttpClient is replaced on every call, so the static getters and cancel methods act on
		// the dispatcher of the most recently built client.
		ohHttpClient = client.build();

		// The shared Retrofit builder keeps its base URL, call adapter and converters; only the
		// client is set before the proxy for TServing is built.
		Retrofit retrofit =
				retrofitBuilder
						.client(ohHttpClient)
						.build();

		return retrofit.create(TServing);
	}

	/**
	 * Requires ohHttpClient to have been built by createStayFriendsRestApiClient;
	 * getQueuedRequests has the same requirement.
	 */
	synchronized public static List<Call> getRunningRequests() {
		return ohHttpClient.dispatcher().runningCalls();
	}

	synchronized public static List<Call> getQueuedRequests() {
		return ohHttpClient.dispatcher().queuedCalls();
	}

	/**
	 * Does nothing until a client has been built. Being static synchronized, it holds the class
	 * lock shared with the other getters and cancel methods.
	 */
	synchronized public static void cancelRunningRequests() {
		if (ohHttpClient != null) {
			SFLog.d(LOG_TAG, "cancelAllRequests()::cancel all [%d] running requests", ohHttpClient.dispatcher().runningCallsCount());
			for (Call call : ohHttpClient.dispatcher().runningCalls()) {
				SFLog.d(LOG_TAG, "cancelAllRequests()::cancel running request tag [%s], url [%s]", call.request().tag(), call.request().url().toString());
				call.cancel();
			}
		}
	}

	synchronized public static void cancelQueuedRequests() {
		if (ohHttpClient != null) {
			SFLog.d(LOG_TAG, "cancelAllRequests()::cancel all [%d] queued requests", ohHttpClient.dispatcher().queuedCallsCount());
			for (Call call : ohHttpClient.dispatcher().queuedCalls()) {
				SFLog.d(LOG_TAG, "cancelAllRequests()::cancel queued request tag [%s], url [%s]", call.request().tag(), call.request().url().toString());
				call.cancel();
			}
		}
	}

	//cancel all running and queued requests
	synchronized public static  void cancelAllRequests() {
		// Running calls are cancelled before queued ones; both methods re-enter the class lock
		// already held here.
		cancelRunningRequests();
		cancelQueuedRequests();
	}

	/**
	 * getClient passes level NONE, so as configured this interceptor writes no log output.
	 */
	private static Interceptor addLoggingInterceptor(HttpLoggingInterceptor.Level logLevel) {
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
		logging.setLevel(logLevel);
		
		return logging;
	}

	private static Interceptor addHTTPAuthenticationHeaderInterceptor() {
		Interceptor interceptor = new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				// Credentials are user:password from AppProperties, Base64-encoded with NO_WRAP
				// since a line break inside a header value would be invalid; the value is rebuilt
				// on every request.
				String credentials = String.format("%s:%s", AppProperties.basicAuthorizationUser, AppProperties.basicAuthorizationPassword);
				String basic = "Basic " + Base64.encodeToString((credentials).getBytes(), Base64.NO_WRAP);
				
				Request requestWithBasicAuthentication = chain.request().newBuilder().addHeader("Authorization", basic).build();

				return chain.proceed(requestWithBasicAuthentication);
			
			}
		};
		
		return interceptor;
	}
	
	private static Interceptor addApiVersionInterceptor(final int apiVersion) {
		String headerApiVersionField = "api-version";
		// A non-positive apiVersion falls back to version 3: 0 sends api-version 3, while 4 sends
		// 4. The value is fixed once, when getClient builds the chain.
		final String headerApiVersionValue = (apiVersion > 0) ? String.valueOf(apiVersion) : "3";

		Interceptor interceptor = new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				Request newRequest = chain.request().newBuilder().addHeader(headerApiVersionField, headerApiVersionValue).build();

				return chain.proceed(newRequest);
			}
		};
		return interceptor;
	}

	private static Interceptor addRequestParameterInterceptor() {
		Interceptor interceptor = new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				Request request = chain.request();
				// Records method and URL before proceeding; a null URL is recorded as the text no
				// url.
				if (request != null) {
					sCurrentMethod = request.method();
					sCurrentUrl = request.url() == null ? "no url" : request.url().toString();
				}
				return chain.proceed(chain.request());
			}
		};
		return interceptor;
	}
	
	private static Interceptor addAccessTokenInterceptor() {
		accessTokenInterceptor = new AccessTokenInterceptor();
		return accessTokenInterceptor;
	}

	private static Interceptor addCookieInterceptor() {
		cookieInterceptor = new CookieInterceptor();
		return cookieInterceptor;
	}

	/**
	 * The call adapter runs calls on Schedulers.io. Retrofit asks converters in the order they
	 * were added, so StringConverterFactory gets the first chance and Gson handles the rest. The
	 * base URL is resolved once, during class initialization, from the target host plus
	 * restApiBaseUrl.
	 */
	public static Retrofit.Builder retrofitBuilder = new Retrofit.Builder().addCallAdapterFactory(
																			RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
																				.addConverterFactory(StringConverterFactory.create())
																				.addConverterFactory(GsonConverterFactory.create(gson))
																				.baseUrl(SfApplication.getTargetHost() + AppProperties.restApiBaseUrl);

	/**
	 * Retries enabled; the policy is described in the overload below.
	 */
	protected <T> Observable<T> subscribeAndObserveOn(Observable<T> observable) {
		//Standardverhalten mit Retry
		return subscribeAndObserveOn(observable, false);
	}

	/**
	 * Delivers results on the Android main thread. With shouldNotRetry, each error is passed on as
	 * the terminal error. Otherwise the retry counts are read from the preferences whenever the
	 * chain is subscribed, and a stored non-numeric value makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	protected <T> Observable<T> subscribeAndObserveOn(Observable<T> observable, boolean shouldNotRetry) {
		//subscribeOn ist obsolete, da der Client auf Schedulers.io ohnehin schaut
		return observable.observeOn(AndroidSchedulers.mainThread())
				.retryWhen(attempts -> {
					SFLog.d(LOG_TAG, "subscribeAndObserveOn()::retry");

					if (shouldNotRetry) {
						SFLog.d(LOG_TAG, "subscribeAndObserveOn()::retry forbidden");

						return attempts.flatMap(Observable::error);
					} else {
						RetryManager retryManager = new RetryManager(workMode);

						int defaultRetrys = Integer.parseInt(mSharedPreferences.getString("prefDefaultRepeats", "2"));
						int retrysOnNetworkDisabled = Integer.parseInt(mSharedPreferences.getString("prefRetryNumberOnNetworkDisabled", "15"));
						// Connectivity is checked once per subscription. Online, the maximum is
						// prefDefaultRepeats; offline, it is one more than
						// prefRetryNumberOnNetworkDisabled, so that value equals the number of
						// retries. With the default 15, errors 1 to 15 are retried and the 16th is
						// passed on.
						int currentRetryNumber = (ConnectivityInformation.isConnected(SfApplication.getAppContext())) ? defaultRetrys : retrysOnNetworkDisabled + 1;

						SFLog.d(LOG_TAG, "subscribeAndObserveOn()::retry parameter: defaultRetrys [%d], retrysOnNetworkDisabled [%d], currentRetryNumber [%d]", defaultRetrys, retrysOnNetworkDisabled, currentRetryNumber);

						final int MAX_RETRIES = currentRetryNumber;

						// Each error is paired with the next index i from 1 to MAX_RETRIES. With
						// the online default of 2, the first error (i=1) gets a RetryManager delay
						// and the request is resubscribed, while the second (i=2) becomes
						// Observable.error: one retry, two attempts in total. flatMap flattens the
						// delay timer or the error; a timer value triggers resubscription and an
						// error ends the chain.
						return attempts
								.zipWith(Observable.range(1, MAX_RETRIES), (n, i) -> {
									//i - Zahl  der Versuche insgesamt, 1,2,...
									if (i < MAX_RETRIES) {
										return retryManager.handleRetry(n, i, MAX_RETRIES);
									} else {
										return Observable.error(n);
									}
								}).flatMap(retrys -> retrys);
					}
				}).doOnError(error -> {
					SFLog.d(LOG_TAG, "subscribeAndObserveOn()::doOnError [%s]", error.getMessage());
					// Failures while logging, for example in ApiError or Crashlytics, are caught
					// and only logged, so they do not change the error passed downstream.
					try {
						//Sonderfall, wir können trotz erfolgreichem Server call das Json nicht konvertieren!!

						if (error instanceof JsonSyntaxException) {
							SFLog.d(LOG_TAG, "subscribeAndObserveOn()::doOnError - JsonSyntaxException %s", error.getMessage());
						} else if (error instanceof HttpException) {
							HttpException httpException = ((HttpException) error);
							SFLog.d(LOG_TAG, "subscribeAndObserveOn()::doOnError - Errorcode %d, %s", httpException.code(), error.getMessage());

							SFError sfError = ApiError.getApiError((error));

							// Method and URL come from the static fields, that is, from the most
							// recently intercepted request.
							FirebaseCrashlytics.getInstance().log(String.format("Request error [%s %s] - [%s]", sCurrentMethod, sCurrentUrl, sfError.getErrorBodyStr()));
						}
					} catch (Exception e) {
						SFLog.e(LOG_TAG, "subscribeAndObserveOn()::doOnError ", e);
					}
				});
	}

	private void showErrorMessageBox(int currentResponseCode) {
		if (SfApplication.getAppContext() != null) {
			if (workMode == WorkMode.LOUD) {
				if (!ConnectivityInformation.isConnected(SfApplication.getAppContext())) {
					new FancyDialogs().showOkDialog(SfApplication.getAppContext(), R.string.alert_network_none_title, R.string.alert_network_none_text);
				} else if ((currentResponseCode >= 300 && currentResponseCode < 400) ||
						(currentResponseCode == HttpURLConnection.HTTP_NOT_FOUND) ||
						(currentResponseCode >= 500)) {

					new FancyDialogs().showOkDialog(SfApplication.getAppContext(), R.string.alert_network_servererror_title, R.string.alert_network_servererror_text);
				}
			}
		}
	}

	public enum WorkMode {

		/**
		 * Keine Nutzernachrichten, welche über den Fehler informieren
		 */
		SILENT,

		/**
		 * Nutzernachrichten, welche über den Fehler informieren
		 */
		LOUD;
	}

	/**
	 * Applies the single-profile overload to each element in list order.
	 */
	protected void enricheResponseWithProfileType(List<? extends ProfileModel> profileModelList, IQuery.ProfileInformation rootAppInformation, IQuery.ProfileInformation childProfileAppInformation) {
		for (ProfileModel profileModel : profileModelList) {
			enricheResponseWithProfileType(profileModel, rootAppInformation, childProfileAppInformation);
		}
	}
	
	/**
	 * The profile itself always gets rootAppInformation's id. Only when childProfileAppInformation
	 * is given do its contact profiles and the classmates inside its affiliations get the child
	 * id. The affiliations themselves are not tagged, and null lists are skipped.
	 */
	protected void enricheResponseWithProfileType(ProfileModel profileModel, IQuery.ProfileInformation rootAppInformation, IQuery.ProfileInformation childProfileAppInformation) {
		profileModel.setProfileTyp(rootAppInformation.getId());

		if (childProfileAppInformation != null) {
			if (profileModel.getContactProfiles() != null) {
				for (ContactModel cpm : profileModel.getContactProfiles()) {
					cpm.setProfileTyp(childProfileAppInformation.getId());
				}
			}
			
			if (profileModel.getAffiliations() != null) {			
				for (AffiliationModel affiliation : profileModel.getAffiliations()) {
					if (affiliation.getClassmates() != null) {
						for (ProfileModel classmate  : affiliation.getClassmates()) {
							classmate.setProfileTyp(childProfileAppInformation.getId());
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true only when the profile is non-null, is the user's own per MyDataManager, has a
	 * non-empty full name, and has a gold flag that differs from the stored own profile. A stored
	 * false with a new true is logged as BM to GM; the reverse is logged as GM to BM.
	 */
	protected boolean isMyProfileGmBmMemberSwitch(ProfileModel newOwnProfile) {
		boolean isGmBMSwitch = false ;
		
		if (newOwnProfile != null) {
			
			//Gm-Bm Switch
			if (MyDataManager.getInstance().isOwnProfile(newOwnProfile)) { //Eigenes Profil
				if (! TextUtils.isEmpty(newOwnProfile.getFullName())) { //komplettes Profil
					isGmBMSwitch = newOwnProfile.isGold() != MyDataManager.getInstance().getMyProfile().isGold(); //und isGold(BM) unterscheidet
					if (isGmBMSwitch ) {
						if (newOwnProfile.isGold()) {
							SFLog.d(LOG_TAG, "getProfile()::[%d] [%s] BM -> GM switch, remove all data", newOwnProfile.getPersid(), newOwnProfile.getFullName());
						} else {
							SFLog.d(LOG_TAG, "getProfile()::[%d] [%s] GM -> BM switch, remove all data", newOwnProfile.getPersid(), newOwnProfile.getFullName());
						}											
					}
				}
			}
		}
		
		return isGmBMSwitch;
	}

	private boolean isLoginAuthenticationError(Throwable error) {
		boolean isLoginError = false;
		SFError sfError = ApiError.getApiError(error);

		if (sfError.getHttpStatus() == 401) {
			//Unsere Fehler
			isLoginError = ApiError.ErrorCode.isErrorCode(sfError.getErrorBody());
		}


		return isLoginError;
	}

	/**
	 * Converts each profile in the list with the single-profile overload.
	 */
	protected void convertImageSourceData(List<? extends ProfileModel> profileModelEnumerator) {

		for (ProfileModel profileModel : profileModelEnumerator) {
			convertImageSourceData(profileModel);
		}
	}

	/**
	 * Copies the small and big URLs from the nested image sources into the flat thumbnail, image,
	 * background-small and background fields. When an image or its sources are null, the
	 * corresponding fields keep their current values.
	 */
	protected void convertImageSourceData(ProfileModel profileModel) {
		//ImageSource umwandeln in Standarddaten  
		if (profileModel.getImage() != null && profileModel.getImage().getSources() != null) {
			profileModel.setThumbnailImageUrl(profileModel.getImage().getSources().getUrlSmall());
			profileModel.setImageUrl(profileModel.getImage().getSources().getUrlBig());
		}

		//ImageSource umwandeln in Standarddaten  
		if (profileModel.getBackgroundImage() != null && profileModel.getBackgroundImage().getSources() != null) {
			profileModel.setBackgroundSmallImageUrl(profileModel.getBackgroundImage().getSources().getUrlSmall());
			profileModel.setBackgroundImageUrl(profileModel.getBackgroundImage().getSources().getUrlBig());
		}
	}

	/**
	 * Local contacts are indexed by persid. If the local list is empty, nothing is changed, not
	 * even the affiliations of the server profiles. A server profile without a local match still
	 * goes to the single overload with null, which then handles only affiliations.
	 */
	protected void fillUpWithLocaleIds(List<ContactModel> localProfileModelEnumerator, List<ContactModel> profileModelEnumerator, IQuery.ProfileInformation appInformation) {

		Map<Long, ContactModel> localProfileModelMap = null;
		if (ListUtils.isNotEmpty(localProfileModelEnumerator)) {
			localProfileModelMap = createLocalContactModelMap(localProfileModelEnumerator);
		}

		if ((localProfileModelMap != null) && ListUtils.isNotEmpty(profileModelEnumerator)) {
			
			for (ProfileModel profileModel : profileModelEnumerator) {
				ProfileModel localProfileModel = localProfileModelMap.get(profileModel.getPersid());
				fillUpWithLocaleIds(localProfileModel, profileModel, appInformation);
			}
		}
	}


	/**
	 * Affiliation handling runs even without a local profile; every step after the null check
	 * needs one. The about-me id always comes from the local record. A local family status id
	 * counts as present only when it is not negative, and -1 means the local profile had none.
	 */
	protected void fillUpWithLocaleIds(ProfileModel localProfileModel, ProfileModel profileModel, IQuery.ProfileInformation appInformation) {
		fillUpAffiliationIds(localProfileModel, profileModel);

		if (localProfileModel == null) {
			return;
		}

		fillUpViewerContextIds(localProfileModel, profileModel);

		//wenn local Profil hat gar nix
		if (localProfileModel.getAboutMe() == null) {
			return;
		}

		int localFamailyStatusId = -1;

		if (localProfileModel.getAboutMe().getFamilyStatus() != null) {
			localFamailyStatusId = localProfileModel.getAboutMe().getFamilyStatus().getId();
		}

		int aboutMeId = localProfileModel.getAboutMe().getId();

		if (profileModel.getAboutMe() != null) {
			//Serverdaten -> Textreplace
			replaceAboutMeText(profileModel.getAboutMe());

			profileModel.getAboutMe().setId(aboutMeId);

			// Example: local family status id 7 with a server status present gives the server
			// status id 7. With the server status missing, local id 7 and full information, a
			// NOTSET status with PrivacyType StayFriendsMembers and id 7 is inserted; for other
			// information levels the status stays null.
			if (profileModel.getAboutMe().getFamilyStatus() != null) {
				if (localFamailyStatusId > -1) {
					//lokale Id übernehmen
					profileModel.getAboutMe().getFamilyStatus().setId(localFamailyStatusId);
				}
			} else {
				//Neuer Wert nicht gefüllt -> Standardwert NOTSET mit der lokalen Id eintragen
				if ((localFamailyStatusId > -1) && (appInformation == IQuery.ProfileInformation.full)) {
					FamilyStatus familyStatus = new FamilyStatus(FamilyStatus.FamilyStatusValues.NOTSET, null, PrivacyType.StayFriendsMembers, null);
					familyStatus.setId(localFamailyStatusId);

					profileModel.getAboutMe().setFamilyStatus(familyStatus);
				}
			}
		}
	}

	/**
	 * Copies the local viewer-context id onto the server's viewer context only when both exist and
	 * the local id is not negative.
	 */
	private void fillUpViewerContextIds(ProfileModel localProfileModel, ProfileModel profileModel) {
		int localViewerContextId = -1;

		if (localProfileModel.getViewerContext() != null) {
			localViewerContextId = localProfileModel.getViewerContext().getId();
		}

		if (profileModel.getViewerContext() != null) {
			if (localViewerContextId > -1) {
				profileModel.getViewerContext().setId(localViewerContextId);
			}
		}
	}


	/**
	 * Acts only on profiles tagged with the full profile type id. Their existing local
	 * affiliations for this persid are deleted asynchronously through DBFlow when the local
	 * profile had any, and every server affiliation is stamped with the profile's persid.
	 */
	private void fillUpAffiliationIds(ProfileModel localProfileModel, ProfileModel profileModel) {

		if (profileModel.getProfileTyp() == IQuery.ProfileInformation.full.getId()) {
			//Lokale Affiliations asynchron entfernen
			if ((localProfileModel != null) && !ListUtils.isEmpty(localProfileModel.getAffiliations())) {
				SQLite.delete(AffiliationModel.class)
						.where(AffiliationModel_Table.persId.eq(profileModel.getPersid()))
						.async()
						.execute();
			}

			if (!ListUtils.isEmpty(profileModel.getAffiliations())) {
				for (AffiliationModel affiliationModel : profileModel.getAffiliations()) {
					affiliationModel.setPersId(profileModel.getPersid());
				}
			}
		}
	}

	/**
	 * Keyed by persid and presized to the list length; a later duplicate persid overwrites the
	 * earlier entry.
	 */
	private Map<Long, ContactModel> createLocalContactModelMap(List<ContactModel> profileModelEnumerator) {
		Map<Long, ContactModel> map = new HashMap<>(profileModelEnumerator.size());

		for (ContactModel profileModel : profileModelEnumerator) {
			map.put(profileModel.getPersid(), profileModel);
		}

		return map;
	}

	/**
	 * Only city, hobby, job title and miscellaneous text are converted.
	 */
	private void replaceAboutMeText(AboutMe aboutMe) {
		aboutMe.setCity(replaceNewLineChars(aboutMe.getCity()));
		aboutMe.setHobby(replaceNewLineChars(aboutMe.getHobby()));
		aboutMe.setJobTitle(replaceNewLineChars(aboutMe.getJobTitle()));
		aboutMe.setMiscellaneous(replaceNewLineChars(aboutMe.getMiscellaneous()));
	}

	/**
	 * Replaces each line feed with an HTML line break, so a, line feed, b becomes a<br/>b; a
	 * carriage return before it is kept. Null and empty strings are returned unchanged.
	 */
	private String replaceNewLineChars(String content) {
		String replacedContent = content;

		if (!TextUtils.isEmpty(content)) {
			replacedContent = content.replace("\n", "<br/>");
		}

		return replacedContent;
	}

	private OkHttpClient.Builder initTrustManagerFactory() {
		TrustManagerFactory trustManagerFactory;
		X509TrustManager trustManager;
		try {
			trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManager = null;
		} catch (NoSuchAlgorithmException e) {
			throw new AssertionError(e);
		}
		try {
			trustManagerFactory.init((KeyStore) null);
		} catch (KeyStoreException e) {
			throw new AssertionError(e);
		}
		//ersten X509TrustManager des Systems verwenden
		for (TrustManager candidate : trustManagerFactory.getTrustManagers()) {
			if (candidate instanceof X509TrustManager) {
				trustManager = (X509TrustManager) candidate;
				break;
			}
		}
		if (trustManager == null) {
			throw new AssertionError("The system is not capable of handling X509 certificates - lol");
		}
		SSLSocketFactory sslSocketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
		client.sslSocketFactory(sslSocketFactory, trustManager);
		return client;
	}

}
