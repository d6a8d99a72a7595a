package development.stayfriends.de.stayfriendsapp.model;

import development.stayfriends.de.sflog.SFLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

/**
 * This is JsonObject wrapper class which have easy access methods for parsing response
 */
public class JSONObject extends org.json.JSONObject {

    //--------------------------------------------------------------
    // CONSTANTS
    //--------------------------------------------------------------
   public static final String NUMBER_OF_SCHOOLS = "numberOfSchools";
   public static final String PERSID = "persId";
   public static final String GENDER_ID = "genderId";

   public static final String PARAMETER_ERROR = "PARAMETER_ERROR";

   public static final String INVALID = "eMail:invalid";

    //--------------------------------------------------------------
    // PRIVATE VARIABLES
    //--------------------------------------------------------------
   private static final String SUCCESS = "SUCCESS";

   private static final String FAIL = "FAIL";

   private static final String TRUE = "true";

   private static final String STATE = "state";

   private static final String VALUE = "value";

   private static final String VERIFIED = "verified";

   private static final String DETAIL_ERROR_MESSAGE = "detailErrorMessage";

   private static final String ERROR_CODE = "errorCode";

   private static final String LOG_TAG = JSONObject.class.getSimpleName();

    /**
     * This method will check whether state is success or not
     *
     * @return boolean value
     */
    public boolean isStateSuccess() {
        // A missing state key is logged and yields false. Any state other than SUCCESS or FAIL
        // leaves both this method and isStateFail false.
        boolean flag = false;
        try {
            if (getString(STATE).equals(SUCCESS)) {
                flag = true;
            }
        }
        catch (JSONException e) {
            SFLog.e(LOG_TAG, "isStateSuccess()::error on json processing", e);
        }
        return flag;
    }
    
    /**
     * This method will check whether state is fail or not
     * 
     * @return boolean value
     */
    public boolean isStateFail() {
        boolean flag = false;
        try {
            if (getString(STATE).equals(FAIL)) {
                flag = true;
            }
        }
        catch (JSONException e) {
            SFLog.e(LOG_TAG, "isStateFail()::error on json processing", e);
        }
        return flag;
    }

    /**
     * This method will return login verified state
     *
     * @return boolean value
     */
    public boolean isVerifiedUser() {
        // True only when a value object holds a verified entry that reads as the text true. A
        // missing value object or verified key is logged and yields false.
        boolean isVerified = false;
        try {
            isVerified = getJSONObject(VALUE).getString(VERIFIED).equals(TRUE);
        }
        catch (JSONException e) {
            SFLog.e(LOG_TAG, "isVerifiedUser()::error on json processing", e);
        }
        return isVerified;
    }

    /**
     * This method will retrieve value persid value
     *
     * @return long value
     */
    public long getPersId() {
        // -1 means no persId was found. The top-level key wins, and value.persId is tried only
        // when the top-level lookup throws.
        long persid = -1;
        try {
            // Try to get the persId directly
            persid = getLong(PERSID);
        }
        catch (JSONException e) {
            try {
                // Try to get the persid attribute inside the value object
                persid = getJSONObject("value").getLong(PERSID);
            }
            catch (JSONException innerJsonException) {
                SFLog.d(LOG_TAG, "getPersId()::error on json processing ",
                        innerJsonException);
            }
            catch (Throwable t) {
            }
        }
        return persid;
    }

    /**
     * This method will get error description
     *
     * @return string value
     */
    public String getDetailErrorMessage() {
        // Falls back to the empty string rather than null, so isInvalidEMail can call contains
        // without a null check.
        String detailErrorMessage = "";
        try {
            detailErrorMessage = getString(DETAIL_ERROR_MESSAGE);
        }
        catch (JSONException e) {
            SFLog.e(LOG_TAG, "getDetailErrorMessage()::error on json processing", e);
        }
        return detailErrorMessage;
    }

    /**
     * This method will get error code
     * 
     * @return string value
     */
    public String getErrorCode() {
        // Returns the empty string when the key is missing, for the same reason as
        // getDetailErrorMessage.
        String errorCode = "";
        try {
            errorCode = getString(ERROR_CODE);
        }
        catch (JSONException e) {
            SFLog.e(LOG_TAG, "getErrorCode()::error on json processing", e);
        }
        return errorCode;
    }

    /**
     * True only when the error code contains PARAMETER_ERROR and the detail message contains
     * eMail:invalid. A response missing either field yields false.
     */
    public boolean isInvalidEMail() {
        String errorCode = getErrorCode();
        String errorDetail = getDetailErrorMessage();

        return errorCode.contains(PARAMETER_ERROR)
                && errorDetail.contains(INVALID);
    }

    /**
     * This method will get the value of specified key
     * 
     * @param key - search key
     * @return value
     */
    public Object getFieldValueAsObject(String key) {
        // The fallback is the boxed Integer 0, so a missing key cannot be told apart from a stored
        // 0.
        Object value = 0;
        try {
            value = (getJSONObject(VALUE).get(key));
        }
        catch (JSONException e) {
            SFLog.e(LOG_TAG, "getFieldValue()::error on json processing", e);
        }
        return value;
    }
    
    /**
     * This method will get the value of specified key
     *
     * @param key - search key
     * @return value
     */
    public int getFieldValueAsInt(String key) {
        // Returns 0 when the value object or the key is missing, which looks the same as a stored
        // 0.
        int value = 0;
        try {
            value = getJSONObject(VALUE).getInt(key);
        }
        catch (JSONException e) {
            SFLog.e(LOG_TAG, "getFieldValue()::error on json processing", e);
        }
        return value;
    }
    
    /**
     * This method will get the value of specified key
     *
     * @param key - search key
     * @return value
     */
    public String getFieldValueAsString(String key) {
        // Unlike the other field getters, this one returns null when the value object or the key
        // is missing.
        String value = null;
        try {
            value = getJSONObject(VALUE).getString(key);
        }
        catch (JSONException e) {
            SFLog.e(LOG_TAG, "getFieldValue()::error on json processing", e);
        }
        return value;
    }

    /**
     * This method will parse value as json object list
     *
     * @param jsonArray - primary json object
     * @return list of json objects
     */
    public static List<org.json.JSONObject> getJSONObjectsFromJSONArray(JSONArray jsonArray) {
        // Never returns null: a null or empty array gives an empty list. If an element fails to
        // read or is not an object, the loop stops and the list keeps only the elements before it.
        List<org.json.JSONObject> list;
        if ((jsonArray != null) && (jsonArray.length() >= 1)) {
            list = new ArrayList<org.json.JSONObject>(jsonArray.length());
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(i, (org.json.JSONObject)jsonArray.get(i));
                }
            }
            catch (JSONException e) {
                SFLog.e(LOG_TAG, "getJSONObjectsFromJSONArray()::error on json object extraction from array", e);
            }
            catch (Throwable t) {
            }
        }
        else {
            list = new ArrayList<org.json.JSONObject>(0);
        }

        return list;
    }

    public JSONObject() {
    }

    public JSONObject(String json) throws JSONException {
        super(json);
    }

    public JSONObject(Map copyFrom) {
        super(copyFrom);
    }

    public JSONObject(JSONTokener readFrom) throws JSONException {
        super(readFrom);
    }

    public JSONObject(org.json.JSONObject copyFrom, String[] names) throws JSONException {
        super(copyFrom, names);
    }

    /**
     * Copies by turning the object into text and parsing it back, which yields this subclass with
     * its helper methods. A null input gives an empty object. A parse failure is logged and gives
     * an empty object, and any other throwable gives null.
     */
    public static JSONObject castJSONObject(org.json.JSONObject object) {
        if (object == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(object.toString());
        } catch (JSONException e) {
            SFLog.e(LOG_TAG, "castJSONObject()::error on json processing", e);
        }
        catch (Throwable t) {
            return null;
        }
        return new JSONObject();
    }
}
