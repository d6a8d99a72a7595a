/*
 * Turns a two-argument listener into an RxJava consumer: accept expects a two-element Object[] and
 * passes its elements to the listener in array order.
 */
package development.stayfriends.de.stayfriendsapp.base.mvvm.event;

import java.util.Locale;

public class Event2<T1, T2> implements IEvent {
    /**
     * May be null, and then every call to accept does nothing.
     */
    private final Listener<T1, T2> mListener;
    private final static int LENGTH = 2;

    public interface Listener<T1, T2> {
        /**
         * getting called when the Event is triggered
         *
         * @param value1 content param0
         * @param value2 content param1
         */
        public void onEventTrigger(T1 value1, T2 value2);
    }

    public Event2(Listener<T1, T2> listener) {
        mListener = listener;
    }

    @Override
    public void accept(Object values) throws Exception {
        if (mListener != null) {
            // A value that is not an Object[] is ignored, and a wrong length throws InvalidParams,
            // e.g. "Required 2. Found 1".
            if (values instanceof Object[]) {
                Object[] valuesArray = (Object[]) values;
                if (valuesArray.length == LENGTH) {
                    // Both casts are unchecked, so a wrong element type fails only where the
                    // listener uses the value.
                    mListener.onEventTrigger((T1) valuesArray[0], (T2) valuesArray[1]);
                } else {
                    throw new InvalidParams(String.format(Locale.US, "Required %d. Found %d", LENGTH, valuesArray.length));
                }
            }
        }
    }
}
