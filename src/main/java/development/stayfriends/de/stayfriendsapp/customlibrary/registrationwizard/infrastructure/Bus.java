/*
 * Singleton event bus that maps each Subscriber to one event class in a static map. post hands an
 * event to every subscriber whose registered class is exactly the event's runtime class, so
 * subclasses are not delivered.
 */
package development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.infrastructure;

import java.util.HashMap;
import java.util.Map;

public class Bus {

    private static final Bus sInstance = new Bus();
    private static Map<Subscriber, Class<?>> sSubscribers = new HashMap<>();

    private Bus() {
        // empty constructor
    }

    public static Bus getInstance() {
        return sInstance;
    }

    public void post(Object event) {
        Class eventClass = event.getClass();
        for (Map.Entry<Subscriber, Class<?>> entry : sSubscribers.entrySet()) {
            if (entry.getValue() == eventClass) {
                entry.getKey().receive(event);
            }
        }
    }

    public void register(Subscriber subscriber, Class<?> c) {
        // A repeated register call for the same subscriber is ignored, keeping its first class.
        if (!sSubscribers.containsKey(subscriber)) {
            sSubscribers.put(subscriber, c);
        }
    }

    public void unregister(Subscriber subscriber) {
        if (sSubscribers.containsKey(subscriber)) {
            sSubscribers.remove(subscriber);
        }
    }
}
