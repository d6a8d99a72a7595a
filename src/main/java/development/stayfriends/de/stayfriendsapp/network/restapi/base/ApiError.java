/*
 * getApiError always returns a new SFError holding the throwable's message. For an HttpException
 * it adds the status, the error body text from readErrorBody and the code from parseErrorCode.
 * Failures while reading or parsing are logged and never thrown, so the caller always gets an
 * SFError. ErrorCode lists the login refusal codes, and isErrorCode checks a parsed code against
 * them.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError;

import okhttp3.ResponseBody;
import okio.BufferedSource;

import retrofit2.HttpException;

/**
 * Turns a failed request into an SFError. For an HTTP error the status, the error body as text and
 * the numeric "code" of the JSON error body ({"code": 3, "name": "UNVERIFIED", "message": ...}) are
 * taken over.
 */
public class ApiError {

    private static final String LOG_TAG = ApiError.class.getSimpleName();

    private static final String ERROR_CODE = "code";

    public static SFError getApiError(Throwable throwable) {
        SFError sfError = new SFError();
        sfError.setMessage(throwable.getMessage());

        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            sfError.setHttpStatus(httpException.code());

            ResponseBody errorBody = httpException.response().errorBody();
            if (errorBody != null) {
                String errorBodyStr = readErrorBody(errorBody);
                sfError.setErrorBodyStr(errorBodyStr);
                // getErrorBody of the fresh SFError is passed as the fallback, so a body without a
                // numeric code keeps that value.
                sfError.setErrorBody(parseErrorCode(errorBodyStr, sfError.getErrorBody()));
            }
        }

        return sfError;
    }

    /**
     * Reads a copy of the body, so that every later call for the same error gets the whole text.
     */
    private static String readErrorBody(ResponseBody errorBody) {
        try {
            BufferedSource source = errorBody.source();
            // Buffers the whole body first: Long.MAX_VALUE asks for everything, so the clone holds
            // the complete text while the original buffer stays unread.
            source.request(Long.MAX_VALUE);
            return source.buffer().clone().readUtf8();
        } catch (Exception e) {
            SFLog.e(LOG_TAG, "readErrorBody()::error body not readable", e);
            return null;
        }
    }

    private static int parseErrorCode(String errorBodyStr, int defaultCode) {
        try {
            JsonElement json = JsonParser.parseString(errorBodyStr);
            // Only a JSON object with a code member counts; an array, a plain string or non-JSON
            // text falls through to the default.
            if (json.isJsonObject() && json.getAsJsonObject().has(ERROR_CODE)) {
                // getAsInt throws for a non-numeric code such as "UNVERIFIED", and the catch turns
                // that into the default.
                return json.getAsJsonObject().get(ERROR_CODE).getAsInt();
            }
        } catch (Exception e) {
            SFLog.d(LOG_TAG, "parseErrorCode()::no error code in body [%s]", errorBodyStr);
        }
        return defaultCode;
    }

    /**
     * Error codes of a refused login, sent in the error body.
     */
    public enum ErrorCode {
        UNVERIFIED(3),
        RESTRICTED_TO_GOLD(4),
        UNSUPPORTED_VERSION(5),
        FAILED_TEMPORARY_DEACTIVATED(6);

        private final int mCode;

        ErrorCode(int code) {
            mCode = code;
        }

        public int getCode() {
            return mCode;
        }

        /**
         * The parameter is a code as parsed from the error body. For example, 4 matches
         * RESTRICTED_TO_GOLD and returns true, while 2 matches none and returns false.
         */
        public static boolean isErrorCode(int errorBody) {
            for (ErrorCode errorCode : values()) {
                if (errorCode.mCode == errorBody) {
                    return true;
                }
            }
            return false;
        }
    }
}
