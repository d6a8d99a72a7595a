/*
 * Pure predicates on form input. Each returns false for null instead of throwing, and each trims
 * the text before checking it, except for the length limit on free text.
 */
package development.stayfriends.de.stayfriendsapp.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Checks of user input: e-mail addresses, passwords, names and free text.
 */
public class Validation {

    public static final int PASSWORD_MIN_LENGTH = 6;
    public static final int CHANGE_PASSWORD_MIN_LENGTH = 6;
    public static final int CHANGE_PASSWORD_MAX_LENGTH = 32;

    /**
     * Longest free text (album title, description) the server takes.
     */
    private static final int INPUT_MAX_LENGTH = 255;

    /**
     * Letters of any script, separated by single spaces, hyphens, apostrophes or dots, e.g.
     * "Anna-Lena", "O'Brien", "Dr. Müller".
     */
    private static final Pattern NAME_PATTERN = Pattern.compile("\\p{L}+(?:[ .'-]{1,2}\\p{L}+)*\\.?");

    public static boolean isValidEmail(CharSequence email) {
        // Surrounding whitespace is ignored because the text is trimmed before the platform e-mail
        // pattern is matched.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches();
    }

    /**
     * At least PASSWORD_MIN_LENGTH characters without surrounding whitespace.
     */
    public static boolean isValidPassword(String password) {
        // Length after trimming: "  abc12 " counts 5 characters and fails.
        return password != null && password.trim().length() >= PASSWORD_MIN_LENGTH;
    }

    /**
     * CHANGE_PASSWORD_MIN_LENGTH to CHANGE_PASSWORD_MAX_LENGTH characters, whitespace trimmed.
     */
    public static boolean isValidChangedPassword(String password) {
        if (password == null) {
            return false;
        }
        int length = password.trim().length();
        return length >= CHANGE_PASSWORD_MIN_LENGTH && length <= CHANGE_PASSWORD_MAX_LENGTH;
    }

    public static boolean validateNames(String name) {
        // The whole trimmed name must match. One or two separator characters may stand between
        // runs of letters, e.g. ". " in "Dr. Müller"; digits or a leading separator fail.
        return name != null && NAME_PATTERN.matcher(name.trim()).matches();
    }

    /**
     * Text of at most INPUT_MAX_LENGTH characters; blank text is valid only if it is not
     * mandatory.
     */
    public static boolean validateInputString(String input, boolean mandatory) {
        if (SFTextUtils.isBlank(input)) {
            return !mandatory;
        }
        // The limit counts the untrimmed text, so surrounding spaces count towards the 255.
        return input.length() <= INPUT_MAX_LENGTH;
    }
}
