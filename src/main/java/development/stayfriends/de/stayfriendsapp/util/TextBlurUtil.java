/*
 * Builds BlurField values for profile views by pairing a display text with the model's
 * blurred-field flag, and draws a TextView's text blurred. Field values are read by reflection
 * through public getters named after the field. A field name passed here must therefore match both
 * a getter of the model and a name the server lists in getBlurredFields. The blur is set on the
 * view's own paint and stays until that paint is changed again.
 */
package development.stayfriends.de.stayfriendsapp.util;

import android.graphics.BlurMaskFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.model.engagement.Blurred;
import development.stayfriends.de.stayfriendsapp.model.engagement.FamilyStatus;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The server names in each model (getBlurredFields) the fields a user without gold membership
 * may only see blurred. This class pairs a field's display value with that flag and draws
 * blurred text.
 */
public class TextBlurUtil {

    private static final String LOG_TAG = TextBlurUtil.class.getSimpleName();

    /**
     * The blur radius as part of the text size.
     */
    private static final float BLUR_RADIUS_TEXT_SIZE_RATIO = 0.3f;

    /**
     * The value of the model's field (read through its getter) and whether it is blurred.
     */
    public static BlurField createBlurField(Blurred model, String fieldName) {
        return createBlurField(model, getFieldValue(model, fieldName), fieldName);
    }

    /**
     * The given display value of the model's field and whether that field is blurred.
     */
    public static BlurField createBlurField(Blurred model, String value, String fieldName) {
        return new BlurField(value, isOneOfFieldsBlurred(model, fieldName));
    }

    /**
     * Like createBlurField for an about-me field, but an empty field shows emptyStateText on the
     * own profile, where it invites the user to fill it in.
     */
    public static BlurField createAboutMeBlurField(AboutMe aboutMe, String fieldName, String emptyStateText,
                                                   boolean isOwnProfile) {
        String value = getFieldValue(aboutMe, fieldName);
        // Only the own profile gets the invitation text, and it is never blurred; on other
        // profiles an empty value is passed on and may still be marked as blurred.
        if (TextUtils.isEmpty(value) && isOwnProfile) {
            return new BlurField(emptyStateText, false);
        }
        return createBlurField(aboutMe, value, fieldName);
    }

    /**
     * Returns true as soon as any given name is listed; no names, a null model or a null list all
     * mean not blurred.
     */
    public static boolean isOneOfFieldsBlurred(Blurred model, String... fieldNames) {
        if (model == null) {
            return false;
        }
        List<String> blurredFields = model.getBlurredFields();
        if (blurredFields == null) {
            return false;
        }
        for (String fieldName : fieldNames) {
            if (blurredFields.contains(fieldName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws the text of the view blurred.
     */
    public static void applyBlurMaskFilter(TextView textView, BlurMaskFilter.Blur style) {
        // Mask filters are not drawn by the hardware renderer.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Example: 42 px text gets a radius of 12.6, while text below about 3.3 px gets the
        // minimum of 1.
        float radius = Math.max(1f, textView.getTextSize() * BLUR_RADIUS_TEXT_SIZE_RATIO);
        textView.getPaint().setMaskFilter(new BlurMaskFilter(radius, style));
        textView.invalidate();
    }

    /**
     * Reads the field through getX() or isX(); a family status gives its localized text. Null if
     * the model or the value is missing.
     */
    private static String getFieldValue(Object model, String fieldName) {
        if (model == null) {
            return null;
        }
        // "firstName" becomes FirstName, tried as getFirstName() and then isFirstName(); an empty
        // name throws StringIndexOutOfBoundsException here.
        String suffix = Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        for (String prefix : new String[]{"get", "is"}) {
            // NoSuchMethodException is itself a ReflectiveOperationException, so it is caught
            // first, letting the loop try the next prefix.
            try {
                // getMethod finds only public methods, inherited ones included, so a non-public
                // getter counts as missing.
                Method getter = model.getClass().getMethod(prefix + suffix);
                Object value = getter.invoke(model);
                // Family status values are shown as their localized text instead of the constant's
                // name.
                if (value instanceof FamilyStatus.FamilyStatusValues) {
                    return SfApplication.getAppContext().getString(((FamilyStatus.FamilyStatusValues) value).getResId());
                }
                return value != null ? String.valueOf(value) : null;
            } catch (NoSuchMethodException e) {
                // try the next prefix
            } catch (ReflectiveOperationException e) {
                SFLog.e(LOG_TAG, "getFieldValue()::can not read [" + fieldName + "]", e);
                return null;
            }
        }
        SFLog.e(LOG_TAG, "getFieldValue()::no getter for [" + fieldName + "] in " + model.getClass().getSimpleName());
        return null;
    }
}
