/*
 * Decides which screen to open when the app starts, based on the launching intent: a push
 * notification, a deep link, an unfinished registration or a plain launcher start.
 * startAuthentication sets the hosting activity, deletes stored message notifications, sends
 * inbound tracking and clears the first-run flag before classifying the intent. Deep link and push
 * paths first wait for the entry point map, then parse and validate the link with
 * DeepLinkPushHelper. Auto login runs asynchronously with the stored email and password: success
 * publishes the login event and tracks the user, failure clears the password and opens
 * LoginActivity. Fields carry the walk-in type, incoming link, push id and hosting activity across
 * these callbacks, and the activity reference is dropped once closeActivity finishes it.
 */
package development.stayfriends.de.stayfriendsapp.domain;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.manager.EntryPointsResource;
import development.stayfriends.de.stayfriendsapp.manager.GoogleAnalyticsTracker;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.NotificationTracking;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.network.restapi.authentication.AuthenticationRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.ApiError;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.ConnectivityInformation;
import development.stayfriends.de.stayfriendsapp.network.restapi.registration.RegistrationRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.app.deeplink.DeepLinkPushHelper;
import development.stayfriends.de.stayfriendsapp.util.app.deeplink.DeepLinkUtilities;
import development.stayfriends.de.stayfriendsapp.util.app.deeplink.WalkInType;
import development.stayfriends.de.stayfriendsapp.view.SplashActivity;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.login.LoginActivity;
import development.stayfriends.de.stayfriendsapp.view.registration.RegistrationActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class AuthenticationUseCase implements LifecycleObserver {

    private static final String LOG_TAG = AuthenticationUseCase.class.getSimpleName();

    /**
     * Fully qualified activity names matched by substring in isIntentAvailable. An intent counts
     * as resolvable only when one of its resolved activity names contains one of these strings.
     */
    private static final String WALK_IN_ACTIVITY = "development.stayfriends.de.stayfriendsapp.deeplink.WalkInActivity";
    private static final String SPLASH_ACTIVITY = "development.stayfriends.de.stayfriendsapp.view.SplashActivity";
    private static final String HOME_ACTIVITY = "development.stayfriends.de.stayfriendsapp.view.home.HomeActivity";
    private static final String ENGAGEMENT_ACTIVITY = "development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity";
    private static final String LOGIN_ACTIVITY = "development.stayfriends.de.stayfriendsapp.view.login.LoginActivity";
    private static final String REGISTRATION_ACTIVITY = "development.stayfriends.de.stayfriendsapp.view.registration.RegistrationActivity";

    /**
     * Endpoint name taken from a validated link by DeepLinkPushHelper. It stays null until
     * validation succeeds, and startActivity passes it on when it falls back to the browser.
     */
    private String mIncomingEndPoint;
    /**
     * Push id, set only after a push link validates. It is forwarded to LoginActivity after a
     * failed login and to NotificationTracking after a successful one.
     */
    private String mPushNotificationId;
    /**
     * Action put on every intent built by startAppWithActivity. It is null unless a verify/reset
     * deep link was handled successfully, in which case it is "action_deeplink".
     */
    private String mIntentAction;
    /**
     * Keeps EngagementActivity to one start per instance, because both the local-profile check and
     * the login success callback in startAutoLoginAndOpenMyOwnProfile can request it.
     */
    private boolean mAlreadyOpenedEngActivity = false;
    /**
     * Stored user data used for auto login and routing. openAppFromSpecialDeepLink replaces it
     * with the data carried by the link.
     */
    private UserdataModel mUserData;

    /**
     * Set by getWalkInType and read later by asynchronous callbacks to pick intent flags,
     * fallbacks and tracking.
     */
    private WalkInType mWalkInType;

    private Context mContext;
    private CompositeDisposable mDisposables;
    /**
     * Raw incoming link: the "notification_app_link" extra for pushes, or the intent data URI for
     * deep links.
     */
    private String mIncomingAppLinkData;
    private NotificationModel mNotificationModel;
    /**
     * Hosting activity used to build and start intents and as the LiveData lifecycle owner.
     * closeActivity sets it to null after finishing it.
     */
    private AppCompatActivity mActivity;

    /**
     * mActivity is not set here, so startAuthentication has to run before any path that builds an
     * intent or observes LiveData.
     */
    public AuthenticationUseCase(Context aContext, UserdataModel aUserdata) {
        this.mUserData = aUserdata;
        mContext = aContext;
        mDisposables = new CompositeDisposable();
    }

    public void startAuthentication(Intent aIntent, AppCompatActivity activity) {
        System.out.printf("startAuthentication()::using backend server [%s]\n", SfApplication.getTargetHost());

        // Assigned first because every later step that starts an activity or observes entry points
        // relies on it.
        mActivity = activity;
        removeOldMessageNotifications();
        registerInboundTracking();
        trackApplicationFirstStart();
        handleWalkIns(aIntent);
    }

    /**
     * On the first call "firstrun" is missing, so it reads as true and is stored as false. Every
     * later call finds false and writes nothing.
     */
    private void trackApplicationFirstStart() {
        SFLog.d(LOG_TAG, "trackApplicationFirstStart");

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        if (prefs.getBoolean("firstrun", true)) {
            prefs.edit().putBoolean("firstrun", false).apply();
        }
    }

    /**
     * Deletes all stored notifications in the MESSAGES group asynchronously on every start. The
     * startup routing does not wait for the deletion to finish.
     */
    private void removeOldMessageNotifications() {
        SFLog.d(LOG_TAG, "removeOldMessageNotifications");

        SQLite.delete(NotificationModel.class)
                .where(NotificationModel_Table.group.eq(NotificationModel.Groups.MESSAGES.name()))
                .async()
                .execute();
    }

    /**
     * Fire-and-forget request with the platform and app version name, run on the io scheduler. The
     * outcome is only logged, and the subscription is kept in mDisposables.
     */
    private void registerInboundTracking() {
        SFLog.d(LOG_TAG, "registerInboundTracking");

        mDisposables.add(RegistrationRestApiCollectionImp.getInstance()
                .registerInboundTracking(AppProperties.ANDROID,
                        SfApplication.getAppVersion().versionName)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        aResponse -> SFLog.d(LOG_TAG, "registerInboundTracking()::successful"),
                        aThrowable -> SFLog.e(LOG_TAG, "registerInboundTracking()::fail")
                ));
    }

    /**
     * Only PUSH_NOTIFICATION and DEEPLINK take the asynchronous entry-point path; the default
     * branch does nothing for any other type. The "WalkIn" event is logged right after dispatch,
     * so for link walk-ins it can be sent before any screen opens.
     */
    private void handleWalkIns(Intent aIntent) {
        SFLog.d(LOG_TAG, "handleWalkIns()");
        WalkInType walkInTyp = getWalkInType(aIntent);

        switch (walkInTyp) {
            case PUSH_NOTIFICATION:
            case DEEPLINK:
                doAppLinkWalkIn(walkInTyp);
                break;
            case OPEN_REG: {
                SFLog.d(LOG_TAG, "handleWalkIns()::open registration walk in");
                continueRegistration();
                break;
            }
            case LAUNCHER: {
                SFLog.d(LOG_TAG, "handleWalkIns()::plain app start walk in (default walk in)");
                startAutoLoginAndOpenMyOwnProfile();
                break;
            }
            default:
                break;
        }
        Bundle params = new Bundle();
        params.putString("type", walkInTyp.name());

        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent("WalkIn", params);

    }

    /**
     * Checks run in priority order: the extra "comingFrom" equal to 1 wins over intent data, which
     * wins over an open registration, and LAUNCHER is the fallback. For example, an intent with
     * comingFrom 1 and a data URI is treated as a push, and its link comes from the extra, not the
     * URI. An open registration needs a user id above 0, a registration id above 0 and a
     * registration that is not locally completed.
     */
    private WalkInType getWalkInType(Intent aIntent) {
        mWalkInType = WalkInType.LAUNCHER;
        Bundle extrasBundle = aIntent.getExtras();
        if (extrasBundle != null && extrasBundle.getInt("comingFrom", 0) == 1) {
            mWalkInType = WalkInType.PUSH_NOTIFICATION;
            mIncomingAppLinkData = extrasBundle.getString("notification_app_link", null);
            // The notification model travels as a Parceler-wrapped parcelable under
            // "notification_data" and is unwrapped back to the model here.
            mNotificationModel = (NotificationModel) Parcels.unwrap(extrasBundle.getParcelable("notification_data"));
        } else if (aIntent.getData() != null) {
            mWalkInType = WalkInType.DEEPLINK;
            mIncomingAppLinkData = aIntent.getData().toString();
        } else if (mUserData.getId() > 0
                && mUserData.getRegistration() != null
                && mUserData.getRegistration().getId() > 0
                && !mUserData.getRegistration().isRegLocalCompleted()) {
            mWalkInType = WalkInType.OPEN_REG;
        }
        return mWalkInType;
    }

    /**
     * Waits for the entry point map, then validates the incoming link against it. Emissions that
     * are not SUCCESS are ignored, so the walk-in proceeds only once the map has loaded.
     * Validation errors fall through to doHandleAppLinkErrors.
     */
    private void doAppLinkWalkIn(WalkInType aWalkInType) {
        SFLog.d(LOG_TAG, "handleWalkIns()::open registration walk in");
        LiveData<Resource<Map<String, String>>> endPoints = EntryPointsResource
                .getInstance(PreferenceManager.getDefaultSharedPreferences(mContext))
                .getEntryPoints();
        SFLog.d(LOG_TAG, "handleWalkIns()::start entry point observe");


        endPoints.observe(mActivity, endPointResource -> {
            // A null mActivity means closeActivity already ran, so late emissions do nothing.
            if (mActivity != null
                    && endPointResource != null
                    && endPointResource.mStatus == Resource.Status.SUCCESS) {
                SFLog.d(LOG_TAG, "handleWalkIns()::start DeepLinkPushHelper");

                // Observers are removed before parsing so that a later emission, such as one after
                // refreshEntryPoints in the error path, does not run the walk-in a second time.
                endPoints.removeObservers(mActivity);
                try {
                    DeepLinkPushHelper helper = DeepLinkPushHelper.parse(mIncomingAppLinkData,
                            AppProperties.endPointParameterMap,
                            AppProperties.endPointOptionalParameterMap,
                            endPointResource.mData,
                            aWalkInType);

                    helper.validate();
                    mIncomingEndPoint = helper.getIncomingEndPoint();

                    // Only the two link walk-in types reach this method, so these two cases cover
                    // every call made by handleWalkIns.
                    switch (aWalkInType) {
                        case PUSH_NOTIFICATION:
                            mPushNotificationId = helper.getPushNotificationId();
                            openAppFromPushNotification(helper);
                            break;
                        case DEEPLINK:
                            logDeepLinkIntoCrashlytics(mIncomingEndPoint, true, null);

                            // Verify and reset-password links go to LoginActivity with credentials
                            // taken from the link instead of opening an in-app screen.
                            if (helper.isVerifyOrResetPasswordDeepLink()) {
                                openAppFromSpecialDeepLink();
                            } else {
                                openAppFromDeepLink(helper.createIntentAppLink(), mIncomingEndPoint);
                            }
                            break;
                    }
                } catch (DeepLinkPushHelper.DeepLinkValidationException e) {
                    logDeepLinkIntoCrashlytics(e.getInComingEndpoint(), false, e);
                    doHandleAppLinkErrors(aWalkInType, e.getInComingEndpoint());
                }
            }
        });
    }

    /**
     * When the link is handled successfully, mUserData is replaced and LoginActivity receives
     * "action_deeplink" with the link type, email and password. When it is not, the bundle stays
     * null and LoginActivity starts with no extras and an unchanged action.
     */
    private void openAppFromSpecialDeepLink() {
        Bundle bundle = null;
        DeepLinkUtilities.DeepLinkResult result = DeepLinkUtilities.handleDeepLink(mIncomingAppLinkData);

        if (result.isSuccess()) {
            bundle = new Bundle();
            mUserData = result.getUserDataModel();
            mIntentAction = "action_deeplink";
            bundle.putInt("deeplink_type", result.getDeepLinkTyp());
            bundle.putString("email", mUserData.getEmail());
            bundle.putString("password", mUserData.getPassword());

        }

        startAppWithActivity(LoginActivity.class, bundle);
    }

    /**
     * Opens the link inside the app only for a saved user (id of at least 1) with auto login
     * enabled; otherwise the link goes to a browser. The inner method checks credentials and
     * connectivity again and may still fall back to SplashActivity.
     */
    private void openAppFromDeepLink(Uri aAppLink, String aEndPoint) {
        if (mUserData.getId() >= 1 && mUserData.isAutoLogin()) {
            openFragmentPerInternalAppLinkAndStartAutoLogIn(aAppLink);
        } else {
            openDeepLinkIntoBrowser(mIncomingAppLinkData, aEndPoint);
        }
    }

    private void openAppFromPushNotification(DeepLinkPushHelper helper) {
        SFLog.d(LOG_TAG, "handleWalkIns()::push notification walk in");
        // The notification is marked seen before any routing, so it counts as seen even if the
        // later login fails.
        setNotificationOnSeen();

        // With the app already in the foreground, the route depends on the current login state.
        // Otherwise an auto login starts while the link screen opens.
        if (SfApplication.isAppOnForeground(mContext)) {
            doHandleNotificationWhenAppIsOnForeground(helper);
        } else {
            openFragmentPerInternalAppLinkAndStartAutoLogIn(helper.createIntentAppLink());
        }
    }

    /**
     * For a grouped notification, its own id is appended to the member id list, which mutates that
     * list, and all ids are marked seen at once. For example, members [4, 7] with id 9 marks 4, 7
     * and 9. A single notification is saved as seen only when its id is above 0.
     */
    private void setNotificationOnSeen() {
        if (mNotificationModel != null && ListUtils.isNotEmpty(mNotificationModel.getNotificationGroupMemberIds())) {
            mNotificationModel.getNotificationGroupMemberIds()
                    .add(mNotificationModel.getId());
            DatabaseHelper.markUnseenNotificationsAsSeenById(mNotificationModel.getNotificationGroupMemberIds());
        } else if (mNotificationModel != null && mNotificationModel.getId() > 0) {
            mNotificationModel.setSeen(true);
            mNotificationModel.save();
        }
    }

    /**
     * A logged-in user gets immediate tracking and the link. A logged-out user with auto login
     * goes through a login plus the link. Anyone else gets LoginActivity with the push id under
     * "is_push_notification_walk_in".
     */
    private void doHandleNotificationWhenAppIsOnForeground(DeepLinkPushHelper helper) {
        if (isUserLoggedIn()) {
            NotificationTracking.trackNotification(helper.getPushNotificationId());
            openFragmentPerInternalAppLink(helper.createIntentAppLink());
        } else {
            if (mUserData.isAutoLogin()) {
                openFragmentPerInternalAppLinkAndStartAutoLogIn(helper.createIntentAppLink());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("is_push_notification_walk_in", helper.getPushNotificationId());
                startAppWithActivity(LoginActivity.class, bundle);
            }
        }
    }

    /**
     * A failed deep link refreshes the entry point map so the next start parses against fresh
     * data, then sends the link to a browser. A failed push falls back to the plain launcher flow.
     */
    private void doHandleAppLinkErrors(WalkInType aWalkInType, String aIncomingEndPoint) {
        if (aWalkInType == WalkInType.DEEPLINK) {
            EntryPointsResource.getInstance(
                    PreferenceManager.getDefaultSharedPreferences(mContext))
                    .refreshEntryPoints();
            openDeepLinkIntoBrowser(mIncomingAppLinkData, aIncomingEndPoint);
        } else {
            startAutoLoginAndOpenMyOwnProfile();
        }
    }

    /**
     * A null event holder or a null current value both count as not logged in.
     */
    private boolean isUserLoggedIn() {
        boolean loginSuccessful = false;

        if (SfApplication.loginSuccessfulEvent != null && SfApplication.loginSuccessfulEvent.getValue() != null) {
            loginSuccessful = SfApplication.loginSuccessfulEvent.getValue();
        }

        SFLog.d(LOG_TAG, "isUserLoggedIn::User is logged in [%b]", loginSuccessful);
        return loginSuccessful;
    }

    private void startAutoLoginAndOpenMyOwnProfile() {
        startAutoLoginAndOpenMyOwnProfile(new Bundle());
    }

    /**
     * The login call is asynchronous, so the isValidProfile check below runs before the callback.
     * EngagementActivity can therefore open at once from local data, and mAlreadyOpenedEngActivity
     * stops a second open. A null profile or a persid of 0 or less counts as a failed login. When
     * offline or without valid credentials, SplashActivity starts with aArgs.
     */
    private void startAutoLoginAndOpenMyOwnProfile(Bundle aArgs) {
        if (isValidAutoLoginData() && ConnectivityInformation.isConnected(mContext)) {

            doAutoLogin()
                    .subscribe(
                            aProfileModel -> {
                                if (aProfileModel != null && aProfileModel.getPersid() > 0) {
                                    if (MyDataManager.getInstance().getMyProfile() != null) {
                                        openEngagementActivity();
                                    }

                                    handleLoginSuccess(aProfileModel);
                                } else {
                                    handleLoginFails();
                                }

                            },
                            aThrowable -> handleLoginFails(aThrowable, aArgs)
                    );

            if(MyDataManager.getInstance().isValidProfile()){
                SFLog.d(LOG_TAG, "tryAutoLogin()::start EngagementActivity with local contacts data");
                openEngagementActivity();
            }
        } else {
            SFLog.d(LOG_TAG, "doAutoLogin()::auto login not possible", mUserData.isAutoLogin());
            startAppWithActivity(SplashActivity.class, aArgs);
        }
    }

    /**
     * Unlike the launcher path, the link screen opens at once without waiting for the login
     * result. Success later only closes the start activity, while failure opens LoginActivity
     * without passing the push args.
     */
    private void openFragmentPerInternalAppLinkAndStartAutoLogIn(Uri aAppLinkData) {
        if (isValidAutoLoginData() && ConnectivityInformation.isConnected(mContext)) {

            doAutoLogin()
                    .subscribe(
                            aProfileModel -> {
                                if (aProfileModel != null && aProfileModel.getPersid() > 0) {
                                    handleLoginSuccess(aProfileModel);
                                } else {
                                    handleLoginFails();
                                }
                            },
                            aThrowable -> handleLoginFails(aThrowable)
                    );

            openFragmentPerInternalAppLink(aAppLinkData);
        } else {
            SFLog.d(LOG_TAG, "doAutoLogin()::auto login not possible", mUserData.isAutoLogin());
            startAppWithActivity(SplashActivity.class);
        }
    }

    /**
     * The observable is cold, so nothing is sent until a caller subscribes. The network call runs
     * on io, and results arrive on the main thread because the callbacks start activities.
     */
    private Observable<ProfileModel> doAutoLogin() {
        SFLog.d(LOG_TAG, "doAutoLogin()::try to login....");
        return AuthenticationRestApiCollectionImp.getInstance().login(mUserData.getEmail(), mUserData.getPassword(), SfApplication.getDeviceToken(), 60L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All five conditions must hold. The password is only checked for null, not for blank, and a
     * locally stored profile is required as well.
     */
    private boolean isValidAutoLoginData() {
        return mUserData.getId() > 0
                && mUserData.isAutoLogin()
                && SFTextUtils.isNotBlank(mUserData.getEmail())
                && mUserData.getPassword() != null
                && MyDataManager.getInstance().getMyProfile() != null;
    }

    /**
     * Publishing true lets isUserLoggedIn report a login to later walk-ins. The start activity is
     * closed only after tracking has been triggered.
     */
    private void handleLoginSuccess(ProfileModel aProfileModel) {
        SFLog.d(LOG_TAG, "handleLoginSuccess()::login ResponseDataCallback, success");
        SfApplication.loginSuccessfulEvent.onNext(true);
        doTracking(aProfileModel);
        closeActivity();
    }

    private void handleLoginFails() {

        handleLoginFails(null, null);
    }

    private void handleLoginFails(Throwable aThrowable) {
        handleLoginFails(aThrowable, null);
    }

    /**
     * Clears the stored password and saves auto login as off, so the next start does not retry the
     * same credentials and goes to SplashActivity instead. LoginActivity receives
     * "autologinFailed", the email, the push id for push walk-ins and, when a throwable is
     * present, its ApiError.
     */
    private void handleLoginFails(Throwable aThrowable, Bundle aArgs) {
        Bundle bundle = new Bundle();
        SFLog.d(LOG_TAG, "handleLoginFail()::login ResponseDataCallback, error");
        GoogleAnalyticsTracker.trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Autologin - No success");

        Bundle params = new Bundle();
        params.putString("method", "AutoLogin");
        params.putBoolean("success", false);
        params.putString("host", SfApplication.getTargetHost());
        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent("login", params);

        mUserData.setPassword(null);
        saveData(false);
        bundle.putBoolean("autologinFailed", true);
        bundle.putString("email", mUserData.getEmail());

        if (mWalkInType == WalkInType.PUSH_NOTIFICATION) {
            bundle.putString("is_push_notification_walk_in", mPushNotificationId);
        }

        if (aThrowable != null) {
            // ApiError is wrapped with Parceler so it can travel in the bundle.
            bundle.putParcelable("apierror", Parcels.wrap(ApiError.getApiError(aThrowable)));
        }

        startAppWithActivity(LoginActivity.class, bundle);
    }

    /**
     * Starts RegistrationActivity with the open-registration flag and finishes the start activity.
     */
    private void continueRegistration() {
        SFLog.d(LOG_TAG, "continueRegistration()::start registration flow for user data [%s]", mUserData.toString());

        Intent intent = new Intent(mActivity, RegistrationActivity.class);
        intent.putExtra("userHasOpenRegistration", true);
        startActivity(intent, true);
    }

    private void startAppWithActivity(Class<?> aClass) {
        startAppWithActivity(aClass, new Bundle());
    }

    /**
     * A null bundle is allowed and adds no extras. mIntentAction may be null, which leaves the
     * intent without an action. The start activity is closed after a successful start.
     */
    private void startAppWithActivity(Class<?> aClass, Bundle aBundle) {
        Intent intent = new Intent(mActivity, aClass);
        if (aBundle != null) {
            intent.putExtras(aBundle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(mIntentAction);

        startActivity(intent, true);
    }

    /**
     * MyDataManager is initialised before the screen opens. The start activity stays open here
     * because the login callbacks close it later.
     */
    private void openEngagementActivity() {
        if (!mAlreadyOpenedEngActivity) {
            MyDataManager.getInstance().initialise();

            Intent intent = new Intent(mActivity, EngagementActivity.class);
            intent.putExtra("isrefreshinitlist", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mAlreadyOpenedEngActivity = true;
            startActivity(intent, false);
        }
    }

    /**
     * aAppLinkData must not be null because it is logged via toString. Deep links clear the
     * existing task so the linked screen starts fresh, while push walk-ins keep the task.
     */
    private void openFragmentPerInternalAppLink(Uri aAppLinkData) {
        SFLog.d(LOG_TAG, "openFragmentPerInternalAppLink::appLinkData %s", aAppLinkData.toString());
        Intent intent = new Intent(mActivity, EngagementActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(aAppLinkData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (mWalkInType == WalkInType.DEEPLINK) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent, false);
    }

    /**
     * Starts the intent only when it resolves to one of the app's activities, and finishes the
     * start activity when aClose is true. When the intent does not resolve, deep links go to a
     * browser and pushes open the own-profile link through openFragmentPerInternalAppLink. For
     * other walk-in types nothing is started.
     */
    private void startActivity(Intent aIntent, boolean aClose) {
        SFLog.d(LOG_TAG, "startActivity()");
        if (isIntentAvailable(mContext, aIntent)) {
            try {
                mActivity.startActivity(aIntent);

                if (aClose) {
                    closeActivity();
                }
            } catch (ActivityNotFoundException e) {
                openDeepLinkIntoBrowser(mIncomingAppLinkData, mIncomingEndPoint);
            }
        } else if (mWalkInType == WalkInType.DEEPLINK) {
            openDeepLinkIntoBrowser(mIncomingAppLinkData, mIncomingEndPoint);
        } else if (mWalkInType == WalkInType.PUSH_NOTIFICATION) {
            openFragmentPerInternalAppLink(Uri.parse("https://www.go.example/ownprofile"));
        }

    }

    // True only if the intent resolves to one of the app's own activities
    private static boolean isIntentAvailable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY limits the query to activities that accept the default category.
        // Because the match is a substring test, any name that contains one of the constants also
        // passes.
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (ListUtils.isEmpty(list)) {
            return false;
        }

        for (ResolveInfo resolveInfo : list) {
            if (resolveInfo.activityInfo.name.contains(ENGAGEMENT_ACTIVITY)
                    || resolveInfo.activityInfo.name.contains(LOGIN_ACTIVITY)
                    || resolveInfo.activityInfo.name.contains(SPLASH_ACTIVITY)
                    || resolveInfo.activityInfo.name.contains(HOME_ACTIVITY)
                    || resolveInfo.activityInfo.name.contains(WALK_IN_ACTIVITY)
                    || resolveInfo.activityInfo.name.contains(REGISTRATION_ACTIVITY)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logs the successful login, sets Crashlytics keys, stores the persid and saves the user with
     * auto login on before publishing the user data. A push id is tracked only for push walk-ins
     * with a non-empty id; the foreground path for an already logged-in user tracks separately.
     */
    private void doTracking(ProfileModel aProfileModel) {
        Bundle params = new Bundle();
        params.putString("method", "AutoLogin");
        params.putBoolean("success", true);
        params.putString("host", SfApplication.getTargetHost());
        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent("login", params);

        sendCrashlyticsInfos(aProfileModel);
        mUserData.setPersId(aProfileModel.getPersid());
        saveData(true);
        SfApplication.setUserdata(mUserData);
        GoogleAnalyticsTracker.trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Autologin - Success");
        if (mWalkInType == WalkInType.PUSH_NOTIFICATION && !TextUtils.isEmpty(mPushNotificationId)) {
            NotificationTracking.trackNotification(mPushNotificationId);
        }
    }

    /**
     * The analytics event is logged before the availability check, so it counts attempts. If no
     * browser resolves, nothing starts and the current activity stays open.
     */
    private void openDeepLinkIntoBrowser(String aDeepLink, String aEndPoint) {
        SFLog.d(LOG_TAG, "openDeepLinkIntoBrowser()::redirect deep link to browser");
        Bundle params = new Bundle();
        params.putString("deepLink", aEndPoint);
        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent("Browser_redirected_deeplinks", params);

        Intent browserSelectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
        browserSelectorIntent.setData(Uri.parse(aDeepLink));
        browserSelectorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (SfApplication.isIntentAvailable(mContext, browserSelectorIntent)) {
            mActivity.startActivity(browserSelectorIntent);
            closeActivity();
        }
    }

    /**
     * Sets the auto login flag, then persists the whole user model, including any password change
     * made just before.
     */
    private void saveData(boolean aAutoLogin) {
        mUserData.setAutoLogin(aAutoLogin);
        DatabaseHelper.saveData(mUserData);
    }

    /**
     * A one-item Observable moves the Crashlytics writes onto the io scheduler.
     */
    private void sendCrashlyticsInfos(ProfileModel aProfileModel) {
        mDisposables.add(Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        aInteger -> {
                            FirebaseCrashlytics.getInstance().setUserId("persID=" + aProfileModel.getPersid().toString());
                            FirebaseCrashlytics.getInstance().setCustomKey("persID", aProfileModel.getPersid().longValue());
                            FirebaseCrashlytics.getInstance().setCustomKey("host", SfApplication.getTargetHost());
                            FirebaseCrashlytics.getInstance().setCustomKey("walkIn", mWalkInType.name());

                            // && binds tighter than ||, so this reads as DEEPLINK or
                            // (PUSH_NOTIFICATION with a non-empty link).
                            if (mWalkInType == WalkInType.DEEPLINK || mWalkInType == WalkInType.PUSH_NOTIFICATION && !TextUtils.isEmpty(mIncomingAppLinkData)) {
                                FirebaseCrashlytics.getInstance().setCustomKey("incoming DeepLink", mIncomingAppLinkData);
                            }
                        },
                        aThrowable -> SFLog.e(LOG_TAG, "sendInstabugInfos()", aThrowable)
                ));
    }

    /**
     * On success, aCategory must not be null because it is upper-cased for the "DeepLinkTyp"
     * event. Both outcomes then log "DeepLinkSuccess" with "success" or "fail", and only failures
     * record an exception.
     */
    private void logDeepLinkIntoCrashlytics(String aCategory, boolean success, DeepLinkPushHelper.DeepLinkValidationException e) {
        String successType;
        if (success) {
            successType = "success";
            Bundle params = new Bundle();
            params.putString("type", aCategory.toUpperCase());

            FirebaseAnalytics.getInstance(SfApplication.getAppContext())
                    .logEvent("DeepLinkTyp", params);
        } else {

            FirebaseCrashlytics.getInstance().recordException(new Throwable("DeepLink Error:", e));
            SFLog.e(LOG_TAG, "logDeepLinkIntoCrashlytics()::error on deeplink handling ", e);
            successType = "fail";
        }

        Bundle params = new Bundle();
        params.putString("type", successType);

        FirebaseAnalytics.getInstance(SfApplication.getAppContext())
                .logEvent("DeepLinkSuccess", params);

    }

    /**
     * Finishes the activity at most once: clearing mActivity makes later calls, such as one after
     * a successful login, do nothing.
     */
    private void closeActivity() {
        if (mActivity != null && !mActivity.isFinishing()) {
            SFLog.d(LOG_TAG, "closeActivity()::close Activity [%s]", mActivity.getClass().getSimpleName());
            mActivity.finish();
            mActivity = null;
        }
    }
}
