/*
 * A checked exception that carries only a message, so every method that throws it must declare it
 * or catch it.
 */
package development.stayfriends.de.stayfriendsapp.util;

/**
 * The app's own exception, used for errors found by the app itself (invalid data, states that
 * must not happen) and reported to Crashlytics or passed on in streams.
 */
public class SFException extends Exception {

    public SFException(String message) {
        super(message);
    }
}
