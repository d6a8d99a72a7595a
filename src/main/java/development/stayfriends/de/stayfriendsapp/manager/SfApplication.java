/*
 * Holds process-wide application state in static fields and sets it up when the Android process
 * starts. attachBaseContext stores the context first. onCreate then opens the encrypted database,
 * installs the RxJava error handler, resets flags and calls initApplication. initApplication loads
 * the last active user and the developer settings from the database, stores the target host,
 * clears stale notifications and seeds default preferences, so initDatabase must run before it.
 * Other code reads and writes the static getters and setters (site id, user data, cookies,
 * registration flags) from anywhere, with no locking except in initApplication.
 */
package development.stayfriends.de.stayfriendsapp.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.runtime.DirectModelNotifier;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;
import development.stayfriends.de.stayfriendsapp.model.developer.SettingsModel;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.persistence.AppDatabase;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.persistence.SQLCipherHelperImpl;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SfApplication extends MultiDexApplication {

    private static final String LOG_TAG = SfApplication.class.getSimpleName();
    /**
     * Legacy list of raw cookie strings, kept apart from cookiesMap; removeCookies clears both
     * together.
     */
    private static List<String> cookies = new ArrayList<>();
    /**
     * Cookie store keyed by name; adding a cookie whose name is already present replaces the
     * earlier value.
     */
    private static Map<String, String> cookiesMap = new HashMap<>(10);
    private static String deviceToken;
    private static Context context;
    /**
     * Country code to site id table, filled lazily on the first lookup in getSiteIdFromCountryIso.
     */
    private static Map<String, Integer> localeSiteIdMap = new HashMap<>(5);
    /**
     * Set only through setSiteId by the host-selection methods; until one of them runs it holds 0.
     */
    private static int siteId;
    private static ConnectivityManager connectivityManager;
    private static boolean unsupportedAppVersion;
    /**
     * Cache for getAppVersion; onCreate resets it to null, so the first call after that queries
     * the package manager.
     */
    private static PackageInfo versionInfo;
    /**
     * Cache for getUniqueDeviceId; also reset to null in onCreate before first use.
     */
    private static String deviceId;
    private static UserdataModel userdata;
    private static SettingsModel devSettings;
    private static boolean isRegistrationSent;
    private static boolean isRegistrationFailed;
    private static String targetHost;
    /**
     * Snapshot of unseen notifications, replaced each time cancelAllNotifications runs.
     */
    private static List<NotificationModel> unseenNotifications;
    // refresh flag for the photo section
    private static boolean sIsRefreshPhotoSection;
    // flag to prefill password in inputs during login on start login page
    public static boolean prefillPassowordOnLoginPage;
    // device scale
    public static float scale;

    public static String timeKey;

    /**
     * Guards initApplication. It is set to true before any of the work, so if a later step throws,
     * further calls will not retry.
     */
    private static boolean isApplicationInitialized = false;

    // titanium update
    public static boolean mustUpdateTitaniumPasswords;
    /**
     * Created empty in onCreate and null before that.
     */
    public static Map<Integer, String> titaniumPasswordUpdateMap;

    /**
     * This BehaviorSubject enables components to subscribe to an event emitted on login and/or on registration successful.
     */
    public static final BehaviorSubject<Boolean> loginSuccessfulEvent = BehaviorSubject.create();

    /**
     * Runs before onCreate. MultiDex.install must come before classes from secondary dex files are
     * loaded. The stored context is the base context, not the Application object, and
     * getAppContext returns it.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        context = base;
        SFLog.d(LOG_TAG, "attachBaseContext()");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SFLog.d(LOG_TAG, "onCreate()");

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Without a global handler, RxJava hands errors that cannot reach a subscriber to the
        // thread's uncaught exception handler, which crashes the app; here they are logged and
        // sent to Crashlytics instead.
        RxJavaPlugins.setErrorHandler(e -> {
            SFLog.e(LOG_TAG, "observeble error::", e);
            FirebaseCrashlytics.getInstance().recordException(e);
        });
        // Must come before initApplication, which queries the database through DatabaseHelper.
        initDatabase();
        initAdjust();

        // Shared flags and caches are reset before initApplication; the lazy getters refill
        // versionInfo and deviceId on first use.
        versionInfo = null;
        deviceId = null;
        isRegistrationSent = false;
        prefillPassowordOnLoginPage = false;
        targetHost = null;
        unsupportedAppVersion = false;
        mustUpdateTitaniumPasswords = false;
        titaniumPasswordUpdateMap = new HashMap<>(6);

        // Display density, for example 2.0 on a screen where one dp is two pixels.
        scale = getResources().getDisplayMetrics().density;

        initApplication();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        SFLog.d(LOG_TAG, "onTerminate()");
        // Tears down the DBFlow setup made by FlowManager.init in initEncryptedDatabase.
        FlowManager.destroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        SFLog.d(LOG_TAG, "onLowMemory()");
    }

    /**
     * Init the db as soon as possible. This is needed because the db is loaded encrypted.
     * The db file must be removed if it is not encrypted.
     */
    private void initDatabase() {
        // The select below is only a probe: opening the database through the SQLCipher helper
        // fails when the file on disk was not written encrypted.
        initEncryptedDatabase();
        try {

            // try a simple query on the database
            SQLite.select()
                .from(UserdataModel.class)
                .querySingle();

        } catch (Exception e) {
                // Only this exact SQLite message triggers deletion; any other exception is caught
                // here and nothing else is done with it.
                if ("file is not a database: , while compiling: select count(*) from sqlite_master;".equals(e.getMessage())) {
                    File databaseFile = getDatabasePath("sfdata.db");
                    if (databaseFile != null && databaseFile.exists()) {
                        // remove db
                        boolean isDeleted = databaseFile.delete();
                        // After a successful delete, initDatabase calls itself, running
                        // FlowManager.init again and probing a newly created file. If the delete
                        // fails there is no retry.
                        if (isDeleted) {
                            // retry db init
                            initDatabase();
                        }
                        // This runs after the retry returns, so the original exception is logged
                        // and recorded even when the retry succeeded.
                        SFLog.e(LOG_TAG, "initDatabase()::error on database init", e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
        }
    }

    /**
     * Init the encrypted db.
     */
    private void initEncryptedDatabase() {
        // Builds the DBFlow configuration for AppDatabase with an open helper from
        // SQLCipherHelperImpl, so connections made through FlowManager use that helper.
        // DirectModelNotifier is set as the model change notifier.
        final FlowConfig flowConfig = new FlowConfig.Builder(this)
                .addDatabaseConfig(new DatabaseConfig.Builder(AppDatabase.class)
                        .modelNotifier(DirectModelNotifier.get())
                        .openHelper(new DatabaseConfig.OpenHelperCreator() {
                            @Override
                            public OpenHelper createHelper(DatabaseDefinition databaseDefinition, DatabaseHelperListener helperListener) {
                                return new SQLCipherHelperImpl(databaseDefinition, helperListener);
                            }
                        })
                        .build()).build();
        FlowManager.init(flowConfig);
    }

    /**
     * Synchronized and guarded by isApplicationInitialized, so only the first call in a process
     * does the work. onCreate makes that call, and later calls return at once.
     */
    public synchronized static void initApplication() {
        if (!isApplicationInitialized) {
            isApplicationInitialized = true;

            userdata = DatabaseHelper.getLastActiveUserAsInitialRequest();

            // Must come after userdata is loaded, because choosing the site id reads the
            // auto-login user. The stored developer settings (server, timeouts) are applied first.
            SettingsModel settings = DatabaseHelper.getDeveloperSettings();
            setDeveloperSettings(settings != null ? settings : new SettingsModel());
            // The host string returned here is stored as targetHost just below, after the
            // connectivity manager is cached.
            String fullTargetHost = AppProperties.overWriteAppSettingsWithDeveloperSettings();

            setConnectivityManager((ConnectivityManager) getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE));
            setTargetHost(fullTargetHost);

            // Runs once per start and clears notifications only when unseen ones are stored.
            cancelAllNotifications();
            initPreferences();
            SFLog.i(LOG_TAG, "initApplication()::local userdata [%s]" + userdata.toString());
        }
    }

    /**
     * Seeds default preferences. Notification group switches default to true only when missing, so
     * user choices persist. In the live environment the developer options are overwritten with
     * fixed values on every start; otherwise they are written only when absent, so testers'
     * changes survive restarts.
     */
    private static void initPreferences() {
        // set default values when preference not exists
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // init notification groups
        for (NotificationModel.Groups group : NotificationModel.Groups.values()) {
            if (!prefs.contains(group.getPreferencesPropertyName())) {
                prefs.edit().putBoolean(group.getPreferencesPropertyName(), true).apply();
            }
        }

        if (AppProperties.isLiveEnvironment || !prefs.contains("prefVisitorTrackingEnabled")) {
            prefs.edit().putBoolean("prefVisitorTrackingEnabled", true).apply();
        }

        if (AppProperties.isLiveEnvironment || !prefs.contains("prefImageCountToPick")) {
            // Numeric options are stored as strings, such as "5", so readers must parse them.
            prefs.edit().putString("prefImageCountToPick", String.valueOf(5)).apply();
        }

        if (AppProperties.isLiveEnvironment || !prefs.contains("prefRemoveAllPhotosEnabled")) {
            prefs.edit().putBoolean("prefRemoveAllPhotosEnabled", false).apply();
        }

        if (AppProperties.isLiveEnvironment || !prefs.contains("prefOnlineStatusSimulationEnabled")) {
            prefs.edit().putBoolean("prefOnlineStatusSimulationEnabled", false).apply();
        }

        // init onlineStatusServiceDestroyed
        prefs.edit().putBoolean("onlineStatusServiceDestroy", false).apply();

        if (AppProperties.isLiveEnvironment || !prefs.contains("oSTI")) {
            prefs.edit().putString("oSTI", String.valueOf(AppProperties.onlineStatusTriggerIntervalDefault)).apply();
        }

        if (AppProperties.isLiveEnvironment || !prefs.contains("prefEnablePersidMonitoring")) {
            prefs.edit().putBoolean("prefEnablePersidMonitoring", false).apply();
        }

        if (AppProperties.isLiveEnvironment || !prefs.contains("prefDefaultRepeats")) {
            prefs.edit().putString("prefDefaultRepeats", "2").apply();
        }

        if (AppProperties.isLiveEnvironment || !prefs.contains("prefRetryNumberOnNetworkDisabled")) {
            prefs.edit().putString("prefRetryNumberOnNetworkDisabled", "15").apply();
        }

        if (AppProperties.isLiveEnvironment || !prefs.contains("prefProfileLifeTime")) {
            prefs.edit().putString("prefProfileLifeTime", String.valueOf(AppProperties.profileLifeTime)).apply();
        }
    }

    private void initAdjust() {
        registerActivityLifecycleCallbacks(new SfApplication.AdjustLifecycleCallbacks());
    }

    /**
     * Every callback is empty, so registering this class has no effect on activities.
     */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override
        public void onActivityStarted(Activity activity) { }
        @Override
        public void onActivityResumed(Activity activity) { }
        @Override
        public void onActivityPaused(Activity activity) { }
        @Override
        public void onActivityStopped(Activity activity) { }
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override
        public void onActivityDestroyed(Activity activity) { }
    }

    /**
     * Reads the deprecated Configuration.locale. For example, de_AT gives country "AT" and site 5,
     * and a locale with no country falls back to site 1.
     */
    public static int getSiteIdFromDevice() {
        Locale locale = SfApplication.getAppContext().getResources().getConfiguration().locale;
        int resSiteId;
        if (SFTextUtils.isNotBlank(locale.getCountry())) {
            resSiteId = getSiteIdFromCountryIso(locale.getCountry());
        } else {
            resSiteId = 1;
        }
        SFLog.i(LOG_TAG, "getSiteIdFromDevice()::map CountryIso '" + locale.getCountry() + "' to siteId '" + resSiteId + "'");
        return resSiteId;
    }

    /**
     * The lookup is case sensitive against upper-case codes, so "US" or a lower-case "de" both
     * yield 1. No country maps to 4. The lazy fill is not synchronized.
     */
    private static int getSiteIdFromCountryIso(String countryIso) {
        if (localeSiteIdMap.isEmpty()) {
            // init siteIds
            localeSiteIdMap.put("DE", 1);
            localeSiteIdMap.put("SE", 2);
            localeSiteIdMap.put("FR", 3);
            localeSiteIdMap.put("AT", 5);
            localeSiteIdMap.put("CH", 6);
        }

        Integer resultId = localeSiteIdMap.get(countryIso);
        return (resultId != null) ? resultId : 1;
    }

    /**
     * In test builds the site comes from an auto-login user whose site id is 1 to 6, otherwise
     * from the device locale. The chosen id is stored and then used to build the test server URL.
     * The local siteId hides the static field of the same name.
     */
    private static String handleDeveloperSettingsInTestMode() {
        int siteId;
        if (userdata != null && userdata.isAutoLogin()
                && userdata.getSiteId() > 0 && userdata.getSiteId() < 7) {
            siteId = userdata.getSiteId();
        } else {
            siteId = SfApplication.getSiteIdFromDevice();
        }
        setSiteId(siteId);
        return getBackEndTestServerUrl(siteId);
    }

    /**
     * siteId indexes AppProperties.testDomain directly, so it must be a valid index there. For
     * site 3 the server prefix literal is swapped before the domain is appended.
     */
    private static String getBackEndTestServerUrl(int siteId) {
        String server = AppProperties.testServer;
        if (siteId == 3) {
            server = server.replace("stayfriends-", "trombi-");
        }
        return server + AppProperties.testDomain[siteId];
    }

    /**
     * Reads the stored push token only once. A missing preference caches "", and because the cache
     * is then non-null, later changes to the preference are not seen until the process restarts.
     * The value is written to stdout as well as to SFLog.
     */
    public static String getDeviceToken() {
        if (deviceToken == null) {
            SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext());
            deviceToken = defaultPreferences.getString("prefPushToken", "");
        }
        System.out.printf("getDeviceToken()::get deviceToken [%s]\n", deviceToken);
        SFLog.d(LOG_TAG, "getDeviceToken()::get deviceToken [%s]", deviceToken);
        return deviceToken;
    }

    /**
     * A package name ending in ".beta" selects the beta registration constant; any other name
     * gives the regular one.
     */
    public static int getMobileAppName() {
        String appName = context.getPackageName();
        if (!TextUtils.isEmpty(appName) && appName.endsWith(".beta")) {
            return AppProperties.REG_APP_BETA;
        } else {
            return AppProperties.REG_APP;
        }
    }

    /**
     * On NameNotFoundException it returns null and leaves the cache empty, so the next call tries
     * again.
     */
    public static PackageInfo getAppVersion() {
        if (versionInfo == null) {
            PackageManager manager = context.getPackageManager();
            try {
                versionInfo = manager.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                SFLog.e(LOG_TAG, "getAppVersion()::error ", e);
            }
        }
        return versionInfo;
    }

    /**
     * ANDROID_ID is read once and cached until onCreate resets it.
     */
    public static String getUniqueDeviceId() {
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    /**
     * cancel active notifications when unseen notifications exist
     */
    public static void cancelAllNotifications() {
        // manager.cancelAll removes every notification this app is showing, not only the ones tied
        // to unseen entries. Nothing is cancelled when the database holds no unseen entries.
        unseenNotifications = DatabaseHelper.getAllUnSeenNotifications();
        NotificationManager manager = (NotificationManager)SfApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (unseenNotifications.size() > 0) {
            SFLog.i(LOG_TAG, "cancelAllNotifications()::unseen notifications found");
            // cancel all active notification
            manager.cancelAll();
            // mark all as seen
            DatabaseHelper.markUnseenNotificationsAsSeen();
        } else {
            SFLog.i(LOG_TAG, "cancelAllNotifications()::no unseen notifications");
        }
    }

    public static boolean isUnsupportedAppVersion() {
        return unsupportedAppVersion;
    }

    public static void setUnsupportedAppVersion(boolean unsupportedAppVersion) {
        SfApplication.unsupportedAppVersion = unsupportedAppVersion;
    }

    /**
     * Returns the base context captured in attachBaseContext; it is null before that call.
     */
    @Deprecated
    public static Context getAppContext() {
        return context;
    }

    public static ConnectivityManager getConnectivityManager() {
        return connectivityManager;
    }

    public static void setConnectivityManager(ConnectivityManager connectivityManager) {
        SfApplication.connectivityManager = connectivityManager;
    }

    public static void setSiteId(int aSiteId) {
        SfApplication.siteId = aSiteId;
    }

    public static int getSiteId() {
        return siteId;
    }

    /**
     * set the user data and re-initialise MyDataManager
     * @param aUserdata
     */
    public static void setUserdata(UserdataModel aUserdata) {
        // The field is assigned before MyDataManager re-initialises, so anything that reads
        // getUserdata during that step sees the new user.
        userdata = aUserdata;
        MyDataManager.getInstance().initialise();
    }

    public static UserdataModel getUserdata() {
        return userdata;
    }

    public static void setDeveloperSettings(SettingsModel developerSettings) {
        devSettings = developerSettings;
    }

    public static SettingsModel getDeveloperSettings() {
        return devSettings;
    }

    public static void setHasRegistrationBeenSent(boolean aIsRegistrationSent) {
        isRegistrationSent = aIsRegistrationSent;
    }

    public static boolean hasRegistrationBeenSent() {
        return isRegistrationSent;
    }

    public static void setHasRegistrationFailed(boolean aIsRegistrationFailed) {
        isRegistrationFailed = aIsRegistrationFailed;
    }

    public static boolean hasRegistrationFailed() {
        return isRegistrationFailed;
    }

    public static String getTargetHost() {
        return targetHost;
    }

    public static void setTargetHost(String aTargetHost) {
        targetHost = aTargetHost;
    }

    public static void setIsRefreshPhotoSection(boolean aIsRefreshPhotoSection) {
        sIsRefreshPhotoSection = aIsRefreshPhotoSection;
    }

    public static boolean isRefreshPhotoSection() {
        return sIsRefreshPhotoSection;
    }

    @Deprecated
    public static List<String> getCookies() {
        return cookies;
    }

    @Deprecated
    public static void addCookie(String cookie) {
        cookies.add(cookie);
    }

    /**
     * Returns the live map, not a copy, so changes made through it affect every caller.
     */
    public static Map<String, String> getAllCookies() {
        return cookiesMap;
    }

    /**
     * A missing cookie comes back as an empty string, never null.
     */
    public static String getCookieByName(String cookieName) {
        String value = cookiesMap.get(cookieName);
        return (value != null) ? value : "";
    }

    public static void addCookie(String cookieName, String cookieValue) {
        cookiesMap.put(cookieName, cookieValue);
    }

    public static void removeCookies() {
        cookiesMap.clear();
        cookies.clear();
    }

    /**
     * A null process list counts as background. Only a process whose name equals the package name
     * and whose importance is IMPORTANCE_FOREGROUND counts, so other processes of the app with a
     * suffixed name never match.
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            SFLog.d(LOG_TAG,"isAppOnForeground()::My app is in background");
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                SFLog.d(LOG_TAG,"isAppOnForeground()::My app is in foreground");
                return true;
            }
        }
        SFLog.d(LOG_TAG,"isAppOnForeground()::My app is in background");
        return false;
    }

    /**
     *
     * @return fullTargetHost
     */
    public static String createBackendServerStringAndSetSiteId() {
        String fullTargetHost;
        // Each branch calls setSiteId before returning the host. Test builds delegate to
        // handleDeveloperSettingsInTestMode, live builds use the auto-login user's site id when it
        // is 1 to 6, and otherwise the device locale decides. For example, a live build with no
        // auto-login user and locale fr_FR gives site 3 and AppProperties.targetHost[3].
        if (!AppProperties.isLiveEnvironment) {
            // handle developer settings
            fullTargetHost = handleDeveloperSettingsInTestMode();
        } else if (userdata != null && userdata.isAutoLogin()
                && userdata.getSiteId() > 0 && userdata.getSiteId() < 7) {
            // set site id from logged in user
            setSiteId(userdata.getSiteId());
            fullTargetHost = createFullTargetHostString(userdata.getSiteId());
        } else {
            // set site id from device locale
            setSiteId(SfApplication.getSiteIdFromDevice());
            fullTargetHost = createFullTargetHostString(getSiteId());
        }
        return fullTargetHost;
    }

    /**
     * Skips all detection and uses the caller's siteId, which must be a valid index into
     * AppProperties.targetHost.
     */
    public static String createBackendServerStringAndSetSiteId(int siteId) {
        setSiteId(siteId);
        return createFullTargetHostString(siteId);
    }

    private static String createFullTargetHostString(int siteId) {
        return AppProperties.targetHost[siteId];
    }

    /**
     * MATCH_DEFAULT_ONLY limits the result to activities that accept CATEGORY_DEFAULT, which is
     * what startActivity needs for an implicit intent. An empty list gives false.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        return list.size() > 0;
    }

    /**
     * Always returns an empty string.
     */
    public static String getAdjustId() {
        return "";
    }
}
