/*
 * Wraps one incoming link: parse reads its path and looks up the entry point, validate checks the
 * result, and createIntentAppLink builds the internal link from the same parsed state. The
 * parameter maps are keyed by entry point, not by path, and list the query parameters to carry
 * over. Calls must follow that order, because createIntentAppLink reads mUri and mEntryPoint
 * without checking them and is meant only for links that passed validate. The host of the incoming
 * link is never looked at; only its path decides the entry point.
 */
package development.stayfriends.de.stayfriendsapp.util.app.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import development.stayfriends.de.sflog.SFLog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns an incoming link (a deep link or a push notification's app link) into the app's internal
 * link. The link's path is looked up in the entry point mapping (deep link path to entry point,
 * e.g. "/profile" to "ACTION_PROFILE"); the entry point's parameters are taken from the link's
 * query.
 * <p>
 * Example: "https://host/profile?persid=42" with the mapping "/profile" -> "ACTION_PROFILE" and
 * the required parameter "persid" gives the internal link
 * "https://www.go.example/ACTION_PROFILE?persid=42".
 */
public class DeepLinkPushHelper {

    private static final String LOG_TAG = DeepLinkPushHelper.class.getSimpleName();

    private static final String INTERNAL_APP_LINK_SCHEME = "https";
    private static final String INTERNAL_APP_LINK_HOST = "www.go.example";
    /**
     * Query parameter of a push notification's app link that carries the push id.
     */
    private static final String PARAMETER_PUSH_ID = "pushid";
    private static final String ENTRY_POINT_VERIFY = "ACTION_VERIFY_EMAIL";
    private static final String ENTRY_POINT_RESET_PASSWORD = "ACTION_RESET_PASSWORD";

    private final String mLink;
    private final WalkInType mWalkInType;
    /**
     * Entry point to the names of parameters the link must carry; validate fails if one of them is
     * absent or empty.
     */
    private final Map<String, List<String>> mEndPointParameterMap;
    /**
     * Entry point to the names of parameters that are copied only when present and non-empty.
     */
    private final Map<String, List<String>> mEndPointOptionalParameterMap;
    private final Map<String, String> mEntryPoints;

    /**
     * These three are filled only by parse and stay null for a null or empty link.
     */
    private Uri mUri;
    private String mIncomingEndPoint;
    private String mEntryPoint;

    private DeepLinkPushHelper(String link, Map<String, List<String>> endPointParameterMap,
                               Map<String, List<String>> endPointOptionalParameterMap,
                               Map<String, String> entryPoints, WalkInType walkInType) {
        mLink = link;
        mEndPointParameterMap = endPointParameterMap;
        mEndPointOptionalParameterMap = endPointOptionalParameterMap;
        mEntryPoints = entryPoints;
        mWalkInType = walkInType;
    }

    /**
     * Reads the link's end point and entry point. Nothing is checked here; {@link #validate()}
     * tells whether the link can be opened in the app.
     */
    public static DeepLinkPushHelper parse(String link, Map<String, List<String>> endPointParameterMap,
                                           Map<String, List<String>> endPointOptionalParameterMap,
                                           Map<String, String> entryPoints, WalkInType walkInType) {
        DeepLinkPushHelper helper = new DeepLinkPushHelper(link, endPointParameterMap, endPointOptionalParameterMap, entryPoints, walkInType);

        if (!TextUtils.isEmpty(link)) {
            helper.mUri = Uri.parse(link);
            helper.mIncomingEndPoint = normalizePath(helper.mUri.getPath());
            if (entryPoints != null && helper.mIncomingEndPoint != null) {
                // Exact, case-sensitive lookup of the normalized path. An unmapped path leaves
                // mEntryPoint null, which validate then reports.
                helper.mEntryPoint = entryPoints.get(helper.mIncomingEndPoint);
            }
        }

        SFLog.d(LOG_TAG, "parse()::%s link [%s], end point [%s], entry point [%s]", walkInType, link, helper.mIncomingEndPoint, helper.mEntryPoint);
        return helper;
    }

    /**
     * The link is valid when its end point has an entry point and every required parameter of
     * that entry point is present.
     *
     * @throws DeepLinkValidationException naming the end point that failed
     */
    public void validate() throws DeepLinkValidationException {
        // Checks run from coarse to fine, so the message names the first problem: no path, then an
        // unknown path, then the first missing required parameter in list order.
        if (mUri == null || TextUtils.isEmpty(mIncomingEndPoint)) {
            throw new DeepLinkValidationException("no end point in link [" + mLink + "]", mIncomingEndPoint);
        }
        if (TextUtils.isEmpty(mEntryPoint)) {
            throw new DeepLinkValidationException("unknown end point [" + mIncomingEndPoint + "]", mIncomingEndPoint);
        }
        for (String parameter : getParameterNames(mEndPointParameterMap)) {
            // An empty value, as in "persid=", counts as missing.
            if (TextUtils.isEmpty(mUri.getQueryParameter(parameter))) {
                throw new DeepLinkValidationException("parameter [" + parameter + "] missing for end point [" + mIncomingEndPoint + "]", mIncomingEndPoint);
            }
        }
    }

    /**
     * The link's path as the entry point mapping knows it, e.g. "/profile".
     */
    public String getIncomingEndPoint() {
        return mIncomingEndPoint;
    }

    /**
     * The push id of a push notification's link, or null.
     */
    public String getPushNotificationId() {
        return mUri != null ? mUri.getQueryParameter(PARAMETER_PUSH_ID) : null;
    }

    /**
     * Verify-e-mail and reset-password links are handled by the login, not by an app screen.
     */
    public boolean isVerifyOrResetPasswordDeepLink() {
        // Unlike the mapping lookup, this comparison ignores case; a null entry point gives false.
        return ENTRY_POINT_VERIFY.equalsIgnoreCase(mEntryPoint) || ENTRY_POINT_RESET_PASSWORD.equalsIgnoreCase(mEntryPoint);
    }

    /**
     * The internal app link of the entry point with the required and optional parameters the
     * incoming link carries, e.g. "https://www.go.example/ACTION_CHAT?persid=42".
     */
    public Uri createIntentAppLink() {
        Uri.Builder builder = new Uri.Builder()
                .scheme(INTERNAL_APP_LINK_SCHEME)
                .authority(INTERNAL_APP_LINK_HOST)
                .appendPath(mEntryPoint);

        // Insertion order keeps the required parameters first and the optional ones after them. An
        // optional name that is also listed as required overwrites its value in place instead of
        // being added a second time.
        Map<String, String> parameters = new LinkedHashMap<>();
        for (String parameter : getParameterNames(mEndPointParameterMap)) {
            // After a successful validate, these values are non-empty.
            parameters.put(parameter, mUri.getQueryParameter(parameter));
        }
        for (String parameter : getParameterNames(mEndPointOptionalParameterMap)) {
            String value = mUri.getQueryParameter(parameter);
            if (!TextUtils.isEmpty(value)) {
                parameters.put(parameter, value);
            }
        }
        // appendQueryParameter encodes the values, so characters decoded from the incoming query
        // are escaped again.
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }

        Uri appLink = builder.build();
        SFLog.d(LOG_TAG, "createIntentAppLink()::[%s]", appLink);
        return appLink;
    }

    private List<String> getParameterNames(Map<String, List<String>> parameterMap) {
        // The lookup uses the entry point. A null map, or an entry point without a list, gives an
        // empty list, so the loops that call this do nothing.
        List<String> names = parameterMap != null ? parameterMap.get(mEntryPoint) : null;
        return names != null ? names : Collections.<String>emptyList();
    }

    /**
     * "/profile/" and "/profile" are the same end point.
     */
    private static String normalizePath(String path) {
        // Only one trailing slash is cut, and the root "/" is kept as it is: "/profile/" becomes
        // "/profile", while "/" stays "/".
        if (path != null && path.length() > 1 && path.endsWith("/")) {
            return path.substring(0, path.length() - 1);
        }
        return path;
    }

    public static class DeepLinkValidationException extends Exception {

        /**
         * May be null when the link had no path.
         */
        private final String mInComingEndpoint;

        DeepLinkValidationException(String message, String inComingEndpoint) {
            super(message);
            mInComingEndpoint = inComingEndpoint;
        }

        public String getInComingEndpoint() {
            return mInComingEndpoint;
        }
    }
}
