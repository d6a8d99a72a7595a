/*
 * Turns a three-argument listener into an RxJava consumer: accept expects a three-element Object[]
 * and passes elements 0, 1 and 2 to the listener in that order.
 */
package development.stayfriends.de.stayfriendsapp.base.mvvm.event;

import java.util.Locale;

public class Event3<T1, T2, T3> implements IEvent {
    /**
     * May be null, and then every call to accept does nothing.
     */
    private final Listener<T1, T2, T3> mListener;
    private final static int LENGTH = 3;

    public interface Listener<T1, T2, T3> {
        /**
         * getting called when the Event is triggered
         *
         * @param value1 content param0
         * @param value2 content param1
         * @param value3 content param2
         */
        public void onEventTrigger(T1 value1, T2 value2, T3 value3);
    }

    public Event3(Listener<T1, T2, T3> listener) {
        mListener = listener;
    }

    @Override
    public void accept(Object values) throws Exception {
        if (mListener != null) {
            // A value that is not an Object[] is ignored, and a wrong length throws InvalidParams,
            // e.g. "Required 3. Found 4".
            if (values instanceof Object[]) {
                Object[] valuesArray = (Object[]) values;
                if (valuesArray.length == LENGTH) {
                    // All three casts are unchecked, so a wrong element type fails only where the
                    // listener uses the value.
                    mListener.onEventTrigger((T1) valuesArray[0], (T2) valuesArray[1], (T3) valuesArray[2]);
                } else {
                    throw new InvalidParams(String.format(Locale.US, "Required %d. Found %d", LENGTH, valuesArray.length));
                }
            }
        }
    }
}
