package development.stayfriends.de.stayfriendsapp.network.restapi.base.okhttpinterceptor;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel_Table;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OKHttp III - Interceptor
 * ------------------------
 * set current valid x-auth access token (reg or light version) from persistence
 * into request header (restricted endpoints) or receive new token (response header) from server.
 *
 * ACCESS_TOKEN								X-AUTH
 * -latest x-auth access token stored in DB.
 *
 * SMART_TOKEN							X-Auth-Smart
 * -latest x-auth SMART access token stored in DB.
 *
 * HOW IT WORK:
 *  1. set current valid API x-auth token, otherwise a valid SMART x-auth token
 *  2. proceed request
 *  3. store new x-auth tokens found in the response header
 *
 */

public final class AccessTokenInterceptor implements Interceptor
{
	private static final String LOG_TAG = AccessTokenInterceptor.class.getSimpleName();

	// ACCESS-TOKEN
	private static final String X_AUTH_HEADER = "X-Auth";

	// SMART ACCESS-TOKEN
	private static final String X_AUTH_SMART_HEADER = "X-Auth-Smart";

	/**
	 * These parameters are sent only together with the SMART token, never with the REG X-Auth
	 * token.
	 */
	private static final String MOBILE_DEVICE_OS = "mobileDeviceOS";
	private static final String MOBILE_APP_NAME = "mobileAppName";
	private static final String APP_VERSION = "appVersion";
	private static final String DEVICE_ID = "deviceId";
	private static final String DEVICE_TOKEN = "deviceToken";

	// -------- list of public accessible endpoints without token verification -----------------------------
	private static List<String> publicEndpoints = new ArrayList<String>(3);

	// -----------------------------------------------------------------------------------------------------

	/**
	 * static flag to storing in DB if light version of access token is used
	 */
	private static boolean accessTokenIsLightVersion = false;

	/**
	 * The time is taken just before the request goes out. Tokens stored from the response
	 * therefore carry the send time, not the receive time.
	 */
	private long mLastRefreshDate = 0;


	/**
	 * Matching is by whole path segment. For example, ".../login" skips the token headers, but
	 * ".../loginstatus" does not.
	 */
	static
	{
		publicEndpoints.add("registerinboundtracking");
		publicEndpoints.add("updateinboundtrackingvisitresult");
		publicEndpoints.add("login");
	}


	/*
	 * set access token into request header and store incoming tokens
	 */
	@Override
	public Response intercept(Chain chain) throws IOException
	{
		// Headers have to be set before proceed, otherwise the server never sees the token on this
		// call.
		Request request = setAccessTokenIntoRequestHeader(chain.request());

		mLastRefreshDate = System.currentTimeMillis();

		Response response = chain.proceed(request);

		// The HTTP status is not checked, so tokens are picked up from every response, including
		// errors.
		handleIncomingAccessToken(response);

		return response;
	}

	/**
	 * check current access token exists and is marked valid
	 *
	 * @return true for valid token
	 *
	 */
	public static boolean isValidAccessToken()
	{
		AccessTokenModel accessTokenModel = DatabaseHelper.getAccessTokenModel("ACCESS_TOKEN");

		// A row marked invalid counts the same as no row.
		return (accessTokenModel != null && accessTokenModel.isValid());
	}

	/**
	 * set current REG x-auth valid = false
	 */
	public static void setAccessTokenUnValid()
	{
		// Only the flag is cleared. The row stays, and the next incoming X-Auth header overwrites
		// it and marks it valid again.
		SQLite.update(AccessTokenModel.class)
						.set(AccessTokenModel_Table.isValid.eq(false))
						.where(AccessTokenModel_Table.tokenTyp.eq("ACCESS_TOKEN"))
						.execute();
	}

	/**
	 * delete all AccessToken entries from DB
	 */
	public static void cleanupAllAccessToken()
	{
		// Resetting the flag keeps tokens stored after cleanup from being tagged as light.
		accessTokenIsLightVersion = false;

		Delete.table(AccessTokenModel.class);
	}


	/**
	 * set access token header items, if endpoint is restricted
	 *
	 * @param request
	 * @return request with access token headers for restricted endpoints
	 */
	private Request setAccessTokenIntoRequestHeader(Request request)
	{
		// ------------------- restricted endpoint -----------------------------

		if ( isRestrictedEndpoint(request))
		{
			// -------- set REG or SMART X-Auth access token into request header -------------------------

			List<RequestHeaderParameter> headerParameter = createAccessTokenHeaderItems();

			// -------- insert X-Auth tokens into header ---------------------------------------------------

			if (ListUtils.isNotEmpty(headerParameter))
			{
				// The list is empty when neither token is valid; the request is then sent without
				// any token header.
				request = fillRequestHeader(request, headerParameter);
			}

		}

		return request;
	}


	/**
	 * store new access token into db, if incoming response contain new token
	 *
	 * @param response
	 */
	private void handleIncomingAccessToken(Response response)
	{
		if (response != null)
		{
			// --------- handle incoming REG versions access token ------------------------------------------------------------

			String accessToken = response.header(X_AUTH_HEADER);

			// A missing or empty header leaves the stored token as it is.
			if (!TextUtils.isEmpty(accessToken))
			{
				// store REG access token
				SFLog.d(LOG_TAG, "handleIncomingAccessToken()::store X_AUTH token [...%s], refresh time [%d]", accessToken.substring(accessToken.length() - 15, accessToken.length()), mLastRefreshDate);

				storeCurrentAccessTokens(accessToken, "ACCESS_TOKEN");
			}


			// --------- handle incoming SMART versions access token every time a new valid smart received ------------------------------------------------------------

			String accessTokenSmart = response.header(X_AUTH_SMART_HEADER);

			// When both headers are present in one response, each is stored in its own row.
			if (!TextUtils.isEmpty(accessTokenSmart))
			{
				// store SMART access token
				SFLog.d(LOG_TAG, "handleIncomingAccessToken()::store X_AUTH_SMART token [...%s], refresh time [%d]", accessTokenSmart.substring(accessTokenSmart.length() - 15, accessTokenSmart.length()), mLastRefreshDate);

				storeCurrentAccessTokens(accessTokenSmart, "SMART_TOKEN");
			}

		}

	}


	/**
	 * create list of header parameter items
	 *
	 * @return header items, empty if no valid token exists
	 */
	private List<RequestHeaderParameter> createAccessTokenHeaderItems()
	{
		// Capacity 6 covers one token header plus the five SMART device headers.
		List<RequestHeaderParameter> headerParameter = new ArrayList<RequestHeaderParameter>(6);

		// --------------  check current valid REG access token in db and add it to header ------------------

		AccessTokenModel accessTokenModel = DatabaseHelper.getAccessTokenModel("ACCESS_TOKEN");

		// The REG token wins. SMART is used only when REG is missing or invalid, so both are never
		// sent together.
		if (accessTokenModel != null && accessTokenModel.isValid())
		{
			headerParameter.add(new RequestHeaderParameter(X_AUTH_HEADER, accessTokenModel.getAccessToken()));
		}

		// invalid REG token, add SMART values
		else
		{
			SFLog.d(LOG_TAG, "createAccessTokenHeaderItems()::INVALID ACCESS_TOKEN --> USING SMART");

			// --------------- set current valid SMART access token into the header ----------------------------

			AccessTokenModel accessTokenSmart = DatabaseHelper.getAccessTokenModel("SMART_TOKEN");

			if (accessTokenSmart != null && accessTokenSmart.isValid())
			{
				// The flag is static and is cleared only in cleanupAllAccessToken. Once SMART has
				// been used, every token stored afterwards, REG included, is saved as light until
				// that cleanup runs.
				accessTokenIsLightVersion = true;

				headerParameter.add(new RequestHeaderParameter(X_AUTH_SMART_HEADER, accessTokenSmart.getAccessToken()));

				// -------------- add headers for SMART -----------------------------------------------

				headerParameter.add(new RequestHeaderParameter(MOBILE_DEVICE_OS, AppProperties.ANDROID));

				headerParameter.add(new RequestHeaderParameter(MOBILE_APP_NAME, AppProperties.REG_APP));

				headerParameter.add(new RequestHeaderParameter(APP_VERSION, SfApplication.getAppVersion().versionName));

				headerParameter.add(new RequestHeaderParameter(DEVICE_TOKEN, SfApplication.getDeviceToken()));

				headerParameter.add(new RequestHeaderParameter(DEVICE_ID, SfApplication.getUniqueDeviceId()));
			}

		}

		return headerParameter;
	}


	/**
	 * store valid last x-auth token in persistence store
	 *
	 * @param accessToken
	 * @param type token type
	 */
	private void storeCurrentAccessTokens(String accessToken, String type)
	{
		// There is one row per token type. It is reused so that a new token replaces the old one.
		AccessTokenModel accessTokenModel = DatabaseHelper.getAccessTokenModel(type);

		// create new item if none exists
		if (accessTokenModel == null)
		{
			accessTokenModel = new AccessTokenModel(type);
		}

		// update x-auth token, timestamp and validation
		accessTokenModel.setValid(true);
		// Any received token is marked valid again, which undoes setAccessTokenUnValid.
		accessTokenModel.setAccessToken(accessToken);
		accessTokenModel.setLastRefreshDate(mLastRefreshDate);
		accessTokenModel.setIsLightVersion(accessTokenIsLightVersion);

		// save entity with new access token
		accessTokenModel.async().save();

		// The save above runs asynchronously, so the row may not be written yet when this returns.
		// Only the last 15 characters of the token are logged.
		SFLog.d(LOG_TAG, "storeCurrentAccessTokens()::save [%s%s] token [...%s]", type, (accessTokenIsLightVersion ? "-Light" : ""), accessToken.substring(accessToken.length() - 15, accessToken.length()));

	}

	/**
	 * check current endpoint is in public available list
	 *
	 * @param request
	 * @return true, for restricted endpoint
	 */
	private boolean isRestrictedEndpoint(Request request)
	{
		for (String endpoint : publicEndpoints)
		{
			// encodedPathSegments compares whole segments, so "/api/login/" matches "login".
			if (request.url().encodedPathSegments().contains(endpoint))
			{
				return false;
			}
		}

		return true;
	}


	/**
	 * fill request header with set of request header items
	 *
	 * @param request
	 * @param headerParameter
	 * @return request with added headers
	 */
	private Request fillRequestHeader(Request request, List<RequestHeaderParameter> headerParameter)
	{
		Request.Builder builder = request.newBuilder();

		for (RequestHeaderParameter headerItem : headerParameter)
		{
			if (headerItem.getHeaderParamName().equals(X_AUTH_HEADER)
					|| headerItem.getHeaderParamName().equals(X_AUTH_SMART_HEADER))
			{
				// Token values are logged as their last 15 characters only. Other header values
				// are logged in full.
				SFLog.d(LOG_TAG, "setAccessTokenIntoRequestHeader()::set [%s%s], [...%s]", headerItem.getHeaderParamName(), (accessTokenIsLightVersion ? "-Light" : ""), headerItem.getHeaderParamValue().substring(headerItem.getHeaderParamValue().length() - 15, headerItem.getHeaderParamValue().length()));
			}
			else
			{
				SFLog.d(LOG_TAG, "setAccessTokenIntoRequestHeader()::set Request Header Param [%s]-[%s]", headerItem.getHeaderParamName(), headerItem.getHeaderParamValue());
			}

			// addHeader appends, so a header of the same name already on the request is kept next
			// to this one.
			builder.addHeader(headerItem.getHeaderParamName(), headerItem.getHeaderParamValue());

		}// for

		return builder.build();
	}

	// ****************************************************************************************
	// ---------------------------- internal class ---------------------------------------------
	// ****************************************************************************************
	private class RequestHeaderParameter
	{
		private String mHeaderParamName;

		private String mHeaderParamValue;

		RequestHeaderParameter(String name, String value)
		{
			this.mHeaderParamName = name;
			this.mHeaderParamValue = value;
		}


		RequestHeaderParameter(String name, int value)
		{
			this.mHeaderParamName = name;
			// An int value is stored as its decimal string, for example 42 becomes "42".
			this.mHeaderParamValue = String.valueOf(value);
		}

		String getHeaderParamName()
		{
			return mHeaderParamName;
		}

		String getHeaderParamValue()
		{
			return mHeaderParamValue;
		}
	}
}
