/*
 * Unchecked exception that the Event classes throw on a wrong argument count.
 */
package development.stayfriends.de.stayfriendsapp.base.mvvm.event;

public class InvalidParams extends RuntimeException {
    public InvalidParams(String message) {
        super(message);
    }
}
