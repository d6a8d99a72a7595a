/*
 * Holds the app's configuration in static fields that other code reads. Most of them are
 * constants, but the test server, the target hosts and the two timeouts can change at run time. A
 * static initializer builds two read-only maps from entry point names to the link parameters each
 * one requires or allows. overWriteAppSettingsWithDeveloperSettings is the only code here that
 * changes those values: it copies valid developer settings over them and then asks SfApplication
 * for the resulting backend string. Values read before that call stay as they were.
 */
package development.stayfriends.de.stayfriendsapp;

import android.os.Build;
import android.text.TextUtils;

import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.developer.SettingsModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static configuration of the app: backend addresses, REST settings, timeouts, lifetimes and
 * fixed values. This build is a test build: the backend is the test server, whose address comes
 * from the system property "sf.backend.url" (default http://127.0.0.1:8080). Timeouts and the test
 * server can be overwritten by the developer settings.
 */
public class AppProperties {

    /**
     * False: developer settings and the test server are used.
     */
    public static final boolean isLiveEnvironment = false;

    // ---- backend ----

    public static String testServer = System.getProperty("sf.backend.url", "http://127.0.0.1:8080");

    /**
     * Servers offered in the developer settings.
     */
    public static final String[] testServers = {testServer};

    /**
     * Domain suffix per site id (index 1..6); the test server serves all sites.
     */
    public static final String[] testDomain = {"", "", "", "", "", "", ""};

    /**
     * Host per site id (index 1..6).
     */
    public static final String[] targetHost = {testServer, testServer, testServer, testServer, testServer, testServer, testServer};

    /**
     * Retrofit paths without a leading slash live below this path.
     */
    public static final String restApiBaseUrl = "/api/rest/";
    public static final int apiVersion = 3;
    public static final String basicAuthorizationUser = "app";
    public static final String basicAuthorizationPassword = "app";
    /**
     * An absolute path of its own, not placed below restApiBaseUrl.
     */
    public static final String jsonApiProfileImageUpload = "/api/json/0.1/ProfileImageUpload";

    // ---- web pages (relative to the target host) ----

    public static final String generalCondition = "/terms";
    public static final String dataProtection = "/privacy";
    public static final String imprintUrl = "/imprint";
    public static final String feedbackUrl = "/feedback";

    // ---- timeouts and retries ----

    public static int networkTimeoutSeconds = 30;
    /**
     * Not final, like networkTimeoutSeconds, so the developer settings may replace it with any
     * positive value.
     */
    public static int imageUploadTimeout = 60;
    public static final int IMAGE_UPLOAD_MAX_TIMES = 3;

    // ---- lifetimes ----

    /**
     * Minutes a stored profile stays valid.
     */
    public static final int profileLifeTime = 30;

    /**
     * Milliseconds a cached conversation stays valid.
     */
    public static final long conversationLifeTime = 60000L;

    /**
     * Hours the entry point mapping stays valid.
     */
    public static final int entryPointsLifeTime = 24;

    /**
     * Milliseconds between two online status requests.
     */
    public static final long onlineStatusTriggerIntervalDefault = 60000L;

    public static final int messagesPageCount = 20;

    // ---- device and app ----

    public static final int ANDROID = 2;
    public static final int REG_APP = 10;
    public static final int REG_APP_BETA = 11;
    /**
     * Both values are fixed from Build when the class is initialized. deviceName is the
     * manufacturer and the model joined by one space.
     */
    public static final String osVersion = Build.VERSION.RELEASE;
    public static final String deviceName = Build.MANUFACTURER + " " + Build.MODEL;

    /**
     * Asset path of the icon font.
     */
    public static final String ICON_MOON_FONT = "fonts/icomoon.ttf";

    /**
     * Profiles of the platform itself (system messages).
     */
    public static final List<Long> sfSystemPersIDs = Collections.singletonList(1L);

    // ---- registration date picker ----

    public static final int datePickerTargetGroupAge = 40;
    public static final int datePickerStartMonthOfYear = 1;
    public static final int datePickerStartDayOfMonth = 1;

    // ---- deep links and push links ----

    /**
     * Entry point name -> parameters a link to it must carry.
     */
    public static final Map<String, List<String>> endPointParameterMap;

    /**
     * Entry point name -> parameters a link to it may carry.
     */
    public static final Map<String, List<String>> endPointOptionalParameterMap;

    static {
        // Both maps use the same three entry point names. Each map is wrapped as unmodifiable
        // after it is filled, and the singleton and empty lists are immutable too, so any put or
        // add throws UnsupportedOperationException.
        Map<String, List<String>> parameters = new HashMap<>();
        parameters.put("ACTION_PROFILE", Collections.singletonList("persid"));
        parameters.put("ACTION_CHAT", Collections.singletonList("persid"));
        // An empty list rather than no entry: the name is known, but it needs no parameter.
        parameters.put("ACTION_CHANGE_PASSWORD", Collections.<String>emptyList());
        endPointParameterMap = Collections.unmodifiableMap(parameters);

        Map<String, List<String>> optionalParameters = new HashMap<>();
        // Every entry point allows the same optional pushid parameter.
        optionalParameters.put("ACTION_PROFILE", Collections.singletonList("pushid"));
        optionalParameters.put("ACTION_CHAT", Collections.singletonList("pushid"));
        optionalParameters.put("ACTION_CHANGE_PASSWORD", Collections.singletonList("pushid"));
        endPointOptionalParameterMap = Collections.unmodifiableMap(optionalParameters);
    }

    /**
     * Takes the timeouts and the test server of the developer settings (values below 1 and an
     * empty server keep the current ones) and returns the target host they give.
     */
    public static String overWriteAppSettingsWithDeveloperSettings() {
        // Without developer settings nothing is overwritten, but the backend string is still built
        // and returned.
        SettingsModel settings = SfApplication.getDeveloperSettings();
        if (settings != null) {
            // Zero or negative values count as not set; for example, a stored 0 keeps the current
            // 30 seconds.
            if (settings.getNetworkTimeout() > 0) {
                networkTimeoutSeconds = settings.getNetworkTimeout();
            }
            if (settings.getImageUploadTimeout() > 0) {
                imageUploadTimeout = settings.getImageUploadTimeout();
            }
            // TextUtils.isEmpty covers both null and an empty string.
            if (!TextUtils.isEmpty(settings.getTestServer())) {
                testServer = settings.getTestServer();
                // All seven entries, index 0 included, point to the new server. testServers was
                // filled at class load and keeps the old address.
                Arrays.fill(targetHost, testServer);
            }
        }
        // Runs after the overwrites, and its result is returned to the caller unchanged.
        return SfApplication.createBackendServerStringAndSetSiteId();
    }
}
