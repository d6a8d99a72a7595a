/*
 * Turns a failed request's error into a delay Observable for the retryWhen chain built in
 * SFBaseRestApiClient.subscribeAndObserveOn, where each emitted value makes that chain resubscribe
 * to the request. Errors whose SFError status is 401 or 403 take the token path. That path may
 * mark the access token held in AccessTokenInterceptor's static state as no longer valid, then
 * retries after 10 milliseconds. Every other error waits DELAY_TO_NEXT_RETRY seconds, and in LOUD
 * mode an offline toast may appear first. A new instance is made for each subscription and carries
 * only the work mode.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import development.stayfriends.de.sfimagepicker.util.SFToast;
import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError;
import development.stayfriends.de.stayfriendsapp.network.restapi.authentication.AuthenticationRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.okhttpinterceptor.AccessTokenInterceptor;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.login.LoginActivity;

import io.reactivex.Observable;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

class RetryManager {
	
	private static String LOG_TAG = "RetryManager";

	/**
	 * Delay in seconds for the default path; the 401/403 path does not use it and waits 10
	 * milliseconds instead.
	 */
	private static final int DELAY_TO_NEXT_RETRY = 4;

	/**
	 * Read only by defaultRetryHandling to decide whether the offline toast may appear; SILENT
	 * suppresses it.
	 */
	private SFBaseRestApiClient.WorkMode workMode;
	
	public RetryManager(SFBaseRestApiClient.WorkMode mode) {
		this.workMode = mode;
		
	}
	
	/**
	 * currentRetryNumber is the 1-based index i from the caller's Observable.range, and maxRetries
	 * is only passed on for logging. The caller stops calling this once i reaches the maximum and
	 * emits the error instead.
	 */
	Observable<Long> handleRetry(Throwable errorThrowable, int currentRetryNumber, int maxRetries) {
		//Je nach Fehlerfall werden unterschiedliche Aktionen ausgeführt.
		SFError apiError = ApiError.getApiError(errorThrowable);

		Observable<Long> retryResult;
		
		// A 403 is handled exactly like the 401 below.
		if (apiError.getHttpStatus() == HttpURLConnection.HTTP_FORBIDDEN) {
			SFLog.d(LOG_TAG, "handleRetry()::handle error HTTP_FORBIDDEN (403)");
			retryResult = handleHttpUnauthorized(errorThrowable);
		} else if (apiError.getHttpStatus() == HttpURLConnection.HTTP_UNAUTHORIZED) {
			//Wenn ein Authorisierungsfehler vorliegt, wird ein gültiges accessToken ungültig gesetzt
			SFLog.d(LOG_TAG, "handleRetry()::handle error HTTP_UNAUTHORIZED (401)");
			retryResult = handleHttpUnauthorized(errorThrowable);
		} else {
			//Standard Retry-Verhalten (es wird ohne Verhaltensänderung der Request wiederholt)
			SFLog.d(LOG_TAG, "handleRetry()::handle default");
			retryResult = defaultRetryHandling(currentRetryNumber, maxRetries); 
		}
		
		return retryResult;
	}

	/**
	 * Invalidates the access token only while AccessTokenInterceptor still reports it valid. A
	 * further 401 on the already invalidated token therefore does not repeat the switch and only
	 * retries. Either way the retry follows after 10 milliseconds.
	 */
	private Observable<Long> handleHttpUnauthorized(Throwable errorThrowable) {
		SFLog.d(LOG_TAG, "handleHttpUnauthorized()::");
		if (AccessTokenInterceptor.isValidAccessToken()) {
			//AccessToken war vorhanden und valide, wird nun ungültig gesetzt.
			switchFromAccessTokenToSmartAccessToken();
		} else {
			//Kein Autologin, der Request wird nur verzögert wiederholt
			SFLog.d(LOG_TAG, "handleHttpUnauthorized()::HTTP_UNAUTHORIZED on SmartAccessToken -> autologin");
		}
		
		return Observable.timer(10, TimeUnit.MILLISECONDS);
	}
	
	private  Observable<Long> switchFromAccessTokenToSmartAccessToken() {
		SFLog.d(LOG_TAG, "switchFromAccessTokenToSmartAccessToken()::switch to SmartAccessToken");
		AccessTokenInterceptor.setAccessTokenUnValid();
		
		return Observable.timer(10, TimeUnit.MILLISECONDS);
	}
	
	/**
	 * Connectivity is checked afresh on each failed attempt, but the delay is the same 4 seconds
	 * online or offline. Offline in LOUD mode, the toast is shown only on even attempt numbers and
	 * only while the app is in the foreground: over attempts 1 to 4 it appears on 2 and 4.
	 */
	private Observable<Long> defaultRetryHandling(int currentRetryNumber, int maxRetrys) {
		if (!ConnectivityInformation.isConnected(SfApplication.getAppContext())) {
			//Hinweis auf das fehlende Netzwerk:
			//1 Wenn im Silent-Modus -> keine Meldung
			//2 Wenn im Loud -> nur jeden 2. Versuch
			//3 Nur wenn die ganze App im Vordergrund ist.

			if (SFBaseRestApiClient.WorkMode.LOUD == workMode) {
				if (currentRetryNumber % 2 == 0) {
					if (SfApplication.isAppOnForeground(SfApplication.getAppContext())) {
						SFToast.makeText(SfApplication.getAppContext(), R.string.alert_network_none_text, Toast.LENGTH_LONG);
					}
				}
			}
		}
		SFLog.d(LOG_TAG, "defaultRetryHandling()::request fails. delay retry [%d/%d] by [%d] seconds", currentRetryNumber, maxRetrys, DELAY_TO_NEXT_RETRY);
		return Observable.timer(DELAY_TO_NEXT_RETRY, TimeUnit.SECONDS);
	}
	
	private void openLoginFragment(Throwable throwable) {
		SFLog.d(LOG_TAG, "openLoginFragment()::open login Activity");

		final EngagementActivity activity = (EngagementActivity) SfApplication.getAppContext();

		Bundle args = new Bundle();
		args.putBoolean("autologinFailed", true);
		args.putParcelable("apierror", Parcels.wrap(throwable));
		args.putString("email", SfApplication.getUserdata().getEmail());

		Intent activityIntent = new Intent(activity, LoginActivity.class);
		activityIntent.putExtras(args);

		//Keine neue Instanz, wenn die Login-Activity bereits oben liegt
		activityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		activity.startActivity(activityIntent);
		activity.finish();

		activity.overridePendingTransition(0, 0);
	}

	private Observable<Long> doAutoLogin() {
		SFLog.d(LOG_TAG, "doAutoLogin()::do auto login");

		AuthenticationRestApiCollectionImp
				.getInstance()
				.login(SfApplication.getUserdata().getEmail(),
						SfApplication.getUserdata().getPassword(),
						SfApplication.getDeviceToken(),
						60L)
				.subscribe(
						authenticationModel -> {

							if (authenticationModel == null) {
								openLoginFragment(null);
							}
							
						},
						this::openLoginFragment);
		
		return Observable.timer(10, TimeUnit.MILLISECONDS);
	}
}
