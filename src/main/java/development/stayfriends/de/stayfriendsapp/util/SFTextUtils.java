/*
 * Gathers static helpers that share no state: blank checks that treat null as blank, tolerant
 * integer parsing, the choice of a plural contacts text from two counts, and showing or hiding the
 * soft keyboard for a view.
 */
package development.stayfriends.de.stayfriendsapp.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import development.stayfriends.de.stayfriendsapp.R;

/**
 * Text helpers: blank checks, number parsing, the contacts count text and the soft keyboard.
 */
public class SFTextUtils {

    private static final String LOG_TAG = SFTextUtils.class.getSimpleName();

    /**
     * True for null, empty or only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        // trim() removes only characters up to U+0020, so a text made of non-breaking spaces is
        // not blank.
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /**
     * Parses the text as a number; blank or non-numeric text gives the default value.
     */
    public static Integer valueOf(String text, int defaultValue) {
        if (isBlank(text)) {
            return defaultValue;
        }
        try {
            // Surrounding spaces are allowed: " 42 " gives 42, while "4.2" or "2147483648" (beyond
            // the int range) fall back to the default.
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * The common contacts text if there are common contacts, else the contacts text if there are
     * contacts, else noContactsText.
     */
    public static String getCommonContactsOrContactsString(int commonContactCount, int contactCount,
                                                           String noContactsText, Resources resources) {
        if (commonContactCount > 0) {
            // The count is passed twice: once to choose the plural form and once as the number
            // written into the text.
            return resources.getQuantityString(R.plurals.eng_profile_contacts_common_contacts, commonContactCount, commonContactCount);
        } else if (contactCount > 0) {
            return resources.getQuantityString(R.plurals.eng_profile_contacts_contacts, contactCount, contactCount);
        }
        return noContactsText;
    }

    /**
     * Shows the soft keyboard for the view or hides it from the view's window. A null view does
     * nothing.
     */
    public static void showKeyboard(View view, boolean show) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        if (show) {
            // Focus is requested first because showSoftInput opens the keyboard only for the view
            // that has focus.
            view.requestFocus();
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding goes by the window token, so any view of the window works, not only the
            // focused one.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
