/*
 * Turns a one-argument listener into an RxJava consumer: accept expects a one-element Object[] and
 * passes its only element to the listener.
 */
package development.stayfriends.de.stayfriendsapp.base.mvvm.event;

import java.util.Locale;

public class Event1<T> implements IEvent {
    /**
     * May be null, and then every call to accept does nothing.
     */
    private final Listener<T> mListener;
    private final static int LENGTH = 1;

    public interface Listener<T> {
        /**
         * getting called when the Event is triggered
         *
         * @param value1 content param0
         */
        public void onEventTrigger(T value1);
    }

    public Event1(Listener<T> listener) {
        mListener = listener;
    }

    @Override
    public void accept(Object values) throws Exception {
        if (mListener != null) {
            // A value that is not an Object[] is ignored without error, and an array of any other
            // length throws InvalidParams, e.g. "Required 1. Found 2".
            if (values instanceof Object[]) {
                Object[] valuesArray = (Object[]) values;
                if (valuesArray.length == LENGTH) {
                    // The cast to T is unchecked, so a wrong element type fails only where the
                    // listener uses it as T.
                    mListener.onEventTrigger((T) valuesArray[0]);
                } else {
                    throw new InvalidParams(String.format(Locale.US, "Required %d. Found %d", LENGTH, valuesArray.length));
                }
            }
        }
    }
}
