/*
 * Callback that Bus invokes with each event matching its registered class.
 */
package development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.infrastructure;

public interface Subscriber {

    void receive(Object o);
}
