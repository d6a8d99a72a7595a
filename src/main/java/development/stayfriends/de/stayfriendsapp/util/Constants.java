/*
 * Holds the app-wide constants that other classes share: Intent action and extra keys,
 * shared-preference keys, result-code bit flags, registration page headline ids, fragment
 * transition codes, image limits, and an ordered list of lifecycle states. Callers read the values
 * directly. The class has no methods, so there is no call order to respect. Only the string or int
 * value travels between components, so a sender and its receiver must use the same constant.
 */
package development.stayfriends.de.stayfriendsapp.util;

import development.stayfriends.de.stayfriendsapp.R;

import java.util.Arrays;
import java.util.List;

public class Constants {

    /**
     * REST and DATABASE are 0 and 1. The value 1 is reused by several unrelated groups below
     * (SERVER_ERROR, DE, MALE, PUSH_NOTIFICATION, PUSH_ID_NEW_MESSAGE), so only compare a value
     * against constants of its own group.
     */
    public static final int REST = 0;
    public static final int DATABASE = 1;
    /**
     * These three actions carry the full package prefix, while the notification and deeplink
     * actions below are short plain strings; a receiver must filter on exactly the value used
     * here.
     */
    public static final String ACTION_CHAT = "development.stayfriends.de.stayfriendsapp.ACTION_CHAT";
    public static final String ACTION_PROFILE = "development.stayfriends.de.stayfriendsapp.ACTION_PROFILE";
    public static final String ACTION_CHANGE_PASSWORD = "development.stayfriends.de.stayfriendsapp.ACTION_CHANGE_PASSWORD";
    public static final String ACTION_NOTIFICATION = "notificationaction";
    public static final String ACTION_DEEPLINK = "action_deeplink";
    public static final String NOTIFICATION_APP_LINK = "notification_app_link";
    public static final int SERVER_ERROR = 1;

    /**
     * The values are not in declaration order: DE is 1, SE 2, FR 3, AT 5 and CH 6. Match these
     * codes by name, never by position or by range.
     */
    public static final int AT = 5;
    public static final int DE = 1;
    public static final int FR = 3;
    public static final int CH = 6;
    public static final int SE = 2;

    /**
     * The two gender codes are 1 and 2, so 0 is not one of them.
     */
    public static final int MALE = 1;
    public static final int FEMALE = 2;

    public static final String INTENT_ACTION_BUNDLE = "actionBundle";
    public static final int PUSH_NOTIFICATION = 1;
    /**
     * The tag ends with a dot, so a suffix appended directly to it forms a dotted identifier.
     */
    public static final String PUSH_ID_BASE_TAG = "development.stayfriends.de.stayfriendsapp.push.";
    public static final int PUSH_ID_NEW_MESSAGE = 1;
    public static final String SELECTED_ITEM_POSITION = "recyclerPos";

    public static final String INTENT_USER_HAS_OPEN_REGISTRATION = "userHasOpenRegistration";

    /**
     * Each registration page is named by the int id of its headline string resource rather than by
     * text. The value therefore comes from the generated R class, not from a literal.
     */
    public static final int REGISTRATION_PAGE_NAME_ADD_MAIL = R.string.headline_reg_email;
    public static final int REGISTRATION_PAGE_NAME_ADD_GENDER = R.string.headline_reg_gender;
    public static final int REGISTRATION_PAGE_NAME_ADD_NAME = R.string.headline_reg_name;
    public static final int REGISTRATION_PAGE_NAME_ADD_PASSWORD = R.string.headline_reg_password;
    public static final int REGISTRATION_PAGE_NAME_ADD_SCHOOL = R.string.headline_reg_school;
    public static final int REGISTRATION_PAGE_NAME_ADD_IMAGE = R.string.headline_reg_image;
    public static final int REGISTRATION_PAGE_NAME_ADD_TC = R.string.headline_reg_terms;
    public static final int REGISTRATION_PAGE_CONFIRM_WAIT = R.string.headline_confirm_wait;
    public static final String COMING_FROM = "comingFrom";

    public static final String RESULT_CODE = "resultCode";
    /**
     * Each flag is a distinct power of two from bit 0 to bit 9, so flags combine with | into one
     * int stored under RESULT_CODE and are tested with &. For example, RESULT_BIT_LOGIN |
     * RESULT_BIT_HAS_COOKIE gives 4 | 256 = 260, and 260 & RESULT_BIT_LOGIN is non-zero.
     */
    public static final int RESULT_BIT_LEAD = 1;
    public static final int RESULT_BIT_VERIFIED_LEAD = 1 << 1;
    public static final int RESULT_BIT_LOGIN = 1 << 2;
    public static final int RESULT_BIT_ACQUIRE = 1 << 3;
    public static final int RESULT_BIT_ENGAGED = 1 << 4;
    public static final int RESULT_BIT_MATCHED = 1 << 5;
    public static final int RESULT_BIT_KNOWNFRIEND = 1 << 6;
    public static final int RESULT_BIT_FB_CONNECT = 1 << 7;
    public static final int RESULT_BIT_HAS_COOKIE = 1 << 8;
    public static final int RESULT_BIT_LOGIN_HAS_FB_CONNECT = 1 << 9;


    /**
     * These are three distinct transition codes, 0, 1 and 2.
     */
    public static final int FRAGMENT_TRANSITION_FORWARD = 0;
    public static final int FRAGMENT_TRANSITION_BACKWARDS = 1;
    public static final int FRAGMENT_TRANSITION_NONE = 2;


    /**
     * Each icon constant is a one-character string built from a single char literal.
     */
    public static final String ICON_CROSS = String.valueOf('\ue614');
    public static final String ICON_SEARCH = String.valueOf('\ue644');

    public static final String REGISTRATION_DIRECT_ENTRY_TITLE = "directEntryTitleRes";
    public static final String REGISTRATION_DIRECT_ENTRY_CLASS = "directEntryClassName";

    /**
     * The trailing space separates this tag from any text appended after it.
     */
    public static final String PERFORMANCE_DEBUG_TAG = "performanceTimer ";
    /**
     * The value ends with a dot, so appending a simple class name yields a fully qualified class
     * name in that package.
     */
    public static final String PACKAGE_STRING = "development.stayfriends.de.stayfriendsapp.view.registration.steps.";

    public static final String PROFILE_IMAGE_FILE_NAME = "savedProfileImage";

    /**
     * The height and width limits are both 2000.
     */
    public static final int MAXIMUM_IMAGE_HEIGHT = 2000;
    public static final int MAXIMUM_IMAGE_WIDTH = 2000;

    public static final int IMAGE_COMPRESSION_FACTOR = 70;

    public static final int DEFAULT_YEAR = 1978;


    public static final String ONLINE_STATUS = "onlineStatus";


    public static final int APP_SPLASHSCREEN_TIME = 1;


    /**
     * The declaration order of these values, and hence their ordinal(), does not follow lifecycle
     * order: ON_DESTROY comes second. Use STATES whenever order matters.
     */
    public enum State {
        ON_CREATE,
        ON_CREATE_VIEW,
        ON_DESTROY,
        ON_DESTROY_VIEW,
        ON_PAUSE,
        ON_RESUME,
        ON_START,
        ON_STOP
    }

    /**
     * STATES lists each of the eight State values exactly once, in lifecycle order: create, create
     * view, start and resume, then pause, stop, destroy view and destroy. indexOf therefore gives
     * a state's position, so ON_RESUME (3) comes after ON_START (2). Arrays.asList returns a
     * fixed-size list, so add and remove throw UnsupportedOperationException.
     */
    public static final List<State> STATES = Arrays.asList(
            State.ON_CREATE,
            State.ON_CREATE_VIEW,
            State.ON_START,
            State.ON_RESUME,
            State.ON_PAUSE,
            State.ON_STOP,
            State.ON_DESTROY_VIEW,
            State.ON_DESTROY);


    public static final String LAST_SEARCH_TERM = "lastSearchterm";


    /**
     * Keys for Intent extras and Bundle arguments. The string value is what is stored, so renaming
     * a constant is harmless but changing its value breaks any component reading the old key.
     */
    public static final String INTENT_INDEX = "index";

    public static final String INTENT_URI = "uri";
    public static final String INTENT_COMPRESSED_IMAGES = "compressedNewImages";
    public static final String INTENT_AFFILIATION = "affiliationData";
    public static final String INTENT_ALBUM = "album";
    public static final String INTENT_ALBUM_ID = "albumid";
    public static final String INTENT_ALBUM_IMAGE = "imageid";
    public static final String INTENT_ALBUM_IMAGE_MODELS = "albumImageModels";
    public static final String INTENT_PROFILE = "profile";
    public static final String INTENT_ALL_ALBUMS = "allalbums";
    public static final String INTENT_NAME = "name";
    public static final String INTENT_WORK_MODE = "workmode";
    public static final String INTENT_OPEN_KEYBOARD = "openKeyboard";
    public static final String INTENT_HAS_COMMON_CONTACTS = "hasCommenContacts";
    public static final String INTENT_SHOW_FAST_SCROLLER = "show_fast_scroller";
    public static final String INTENT_AUTO_START_RESET_PWD = "auto_start_reset_pwd";
    public static final String INTENT_USE_LOGIN_EVENT = "useLoginEvent";
    public static final String INTENT_PASSWORD = "password";
    public static final String INTENT_EMAIL = "email";
    public static final String INTENT_START_TEST_REGISTRATION = "startTestRegistration";
    public static final String INTENT_VIEW_MODEL_ID = "viewModelIdentifier";
    public static final String INTENT_FIRST_IN_STACK = "stack_isFirst";
    public static final String INTENT_EXTRA_HAS_AUTOLOGIN_FAILED = "autologinFailed";
    public static final String INTENT_EXTRA_AUTOLOGIN_ERROR = "autologinError";
    public static final String INTENT_DEEPLINK_TYPE = "deeplink_type";
    public static final String INTENT_DEEPLINK_AUTOLOGIN = "deeplink_autologin";
    public static final String INTENT_EXTRA_API_ERROR = "apierror";
    public static final String INTENT_HAS_BACK = "has_back";
    public static final String INTENT_GET_IMAGE_FROM_SERVER = "get_image_from_server";
    public static final String INTENT_PERSID = "persid";
    public static final String INTENT_JUMP_TO_PERSID = "persIDToJumpTo";
    public static final String INTENT_PUSH_NOTIFICATION_ID = "is_push_notification_walk_in";
    public static final String INTENT_CONFIRMWAIT_MODE = "confirmWait";
    public static final String INTENT_PUSH_REGISTRATION_COMPLETE = "registrationComplete";
    public static final String INTENT_DEV_MODE = "devMode";
    public static final String INTENT_REFRESH_INIT_LIST = "isrefreshinitlist";
    public static final String INTENT_SHOW_ADD_AS_CONTACT_BTN = "showAddAsContactButton";
    public static final String INTENT_PROFILE_VISIT_TYPE = "profileVisitType";
    public static final String INTENT_TO_OPEN_CONTACT_TAB = "tabPos";
    public static final String INTENT_DATA_KEY = "data_key";
    public static final String INTENT_DATA_VALUE = "data_value";
    public static final String INTENT_GRAD_YEAR = "gradYear";
    public static final String INTENT_OPEN_PICKER_ON_START = "openPickerOnStart";
    public static final String INTENT_AFFILIATION_ID = "affiliationId";
    public static final String INTENT_DISABLE_GOLD_TEASERS = "disable_gold_teaser";
    public static final String INTENT_CURRENT_VALUE_PRIVACY = "current_value_privacy";
    public static final String INTENT_PHOTODETAIL_OPTIONS = "photodetailOptions";
    public static final String INTENT_DISABLE_TUTORIAL_CARD = "disable_tutorial_card";
    public static final String INTENT_NOTIFICATION_DATA = "notification_data";
    public static final String INTENT_ONLINE_STATUS = "online_status";
    public static final String INTENT_CURRENT_TAB = "current_tab";


    /**
     * Shared-preference keys. Changing a value makes previously stored entries unreachable under
     * the new key.
     */
    public static final String PREFERENCE_PUSH_TOKEN = "prefPushToken";
    /**
     * The key string is the short "oSTI" and must stay exactly as written to read back existing
     * entries.
     */
    public static final String PREFERENCE_ONLINE_STATUS_TRIGGER_INTERVAL = "oSTI";
    public static final String PREFERENCE_ONLINE_STATUS_PERSIDS = "onlineStatusPersIds";
    public static final String PREFERENCE_DESTROY_ONLINE_STATUS_SERVICE = "onlineStatusServiceDestroy";


    /**
     * default key value for remember me feature
     */
    public static final String PREF_EMAIL = "prefLoginMail";
    public static final String PREF_PASSWORD = "prefLoginPassword";
    //default key values for preferences
    public static final String PREF_REPEATS_ON_NETWORK_DISABLED = "prefRetryNumberOnNetworkDisabled";
    public static final String PREF_DEFAULT_REQUEST_REPEATS = "prefDefaultRepeats";
    public static final String PREF_ENABLE_PERSID_MONITORING = "prefEnablePersidMonitoring";
    public static final String PREF_PROFILE_LIFE_TIME = "prefProfileLifeTime";
    public static final String PREF_OPEN_PAYMENT = "prefOpenPayment";
    public static final String PREF_VISITOR_TRACKING_ENABLED = "prefVisitorTrackingEnabled";
    public static final String PREF_ONLINE_STATUS_SIMULATION_ENABLE = "prefOnlineStatusSimulationEnabled";
    public static final String PREF_IMAGE_COUNT_TO_PICK = "prefImageCountToPick";
    public static final String PREF_REMOVE_ALL_PHOTOS = "prefRemoveAllPhotosEnabled";

}
