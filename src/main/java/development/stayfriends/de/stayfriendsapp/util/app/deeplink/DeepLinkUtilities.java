/*
 * Builds login credentials from a verify-e-mail or reset-password link. The e-mail in the query
 * selects the user data stored on the device, a password in the link replaces that data's password
 * in encrypted form, and the outcome comes back as a DeepLinkResult. Every failure returns an
 * unsuccessful result with no user data and type 0, so callers must check isSuccess first.
 */
package development.stayfriends.de.stayfriendsapp.util.app.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.Security;
import development.stayfriends.de.stayfriendsapp.util.Validation;

import java.security.GeneralSecurityException;

/**
 * Reads verify-e-mail and reset-password links, which log the user in.
 * <p>
 * Both carry the account's "email". A reset-password link also carries the new temporary
 * "password" (type 2: log in with it, then change it). A verify link has none (type 1: log in
 * with the password this device stored for the e-mail at registration).
 */
public class DeepLinkUtilities {

    private static final String LOG_TAG = DeepLinkUtilities.class.getSimpleName();

    public static final int DEEPLINK_TYPE_VERIFY = 1;
    public static final int DEEPLINK_TYPE_RESET_PASSWORD = 2;

    private static final String PARAMETER_EMAIL = "email";
    private static final String PARAMETER_PASSWORD = "password";

    private DeepLinkUtilities() {
    }

    /**
     * The result holds the user with e-mail and encrypted password to log in with. It fails for a
     * link without a valid e-mail, and for a verify link of an e-mail this device has no password
     * for.
     */
    public static DeepLinkResult handleDeepLink(String link) {
        Uri uri = Uri.parse(link);
        String email = uri.getQueryParameter(PARAMETER_EMAIL);
        String password = uri.getQueryParameter(PARAMETER_PASSWORD);

        // The trimmed e-mail is used for the check, the database lookup and the stored value
        // alike, so links with padded e-mails still match.
        if (email == null || !Validation.isValidEmail(email.trim())) {
            SFLog.d(LOG_TAG, "handleDeepLink()::no valid e-mail in link");
            return new DeepLinkResult(false, null, 0);
        }

        UserdataModel userdata = DatabaseHelper.getUserDataByEmail(email.trim());
        userdata.setEmail(email.trim());

        int type = DEEPLINK_TYPE_VERIFY;
        // Only a non-empty password decides the type, so an empty "password=" counts as a verify
        // link.
        if (!TextUtils.isEmpty(password)) {
            type = DEEPLINK_TYPE_RESET_PASSWORD;
            try {
                // Replaces any stored password. If encryption fails, the link is rejected instead
                // of falling back to the stored password.
                userdata.setPassword(Security.encryptAES(password));
            } catch (GeneralSecurityException e) {
                SFLog.e(LOG_TAG, "handleDeepLink()::cannot encrypt password", e);
                return new DeepLinkResult(false, null, 0);
            }
        }

        // For a verify link this is the password read from the database; without one there is
        // nothing to log in with.
        if (TextUtils.isEmpty(userdata.getPassword())) {
            SFLog.d(LOG_TAG, "handleDeepLink()::no password for [%s]", email);
            return new DeepLinkResult(false, null, 0);
        }

        return new DeepLinkResult(true, userdata, type);
    }

    public static class DeepLinkResult {
        private final boolean mIsSuccess;
        private final UserdataModel mUserDataModel;
        private final int mDeepLinkTyp;

        DeepLinkResult(boolean isSuccess, UserdataModel userDataModel, int deepLinkTyp) {
            mIsSuccess = isSuccess;
            mUserDataModel = userDataModel;
            mDeepLinkTyp = deepLinkTyp;
        }

        public boolean isSuccess() {
            return mIsSuccess;
        }

        public UserdataModel getUserDataModel() {
            return mUserDataModel;
        }

        /**
         * {@link #DEEPLINK_TYPE_VERIFY} or {@link #DEEPLINK_TYPE_RESET_PASSWORD}.
         */
        public int getDeepLinkTyp() {
            return mDeepLinkTyp;
        }
    }
}
