// Stand-in for the unserved androidx data binding runtime, written from this app's calls.
package androidx.databinding;

import java.io.Serializable;

/**
 * A boolean value that notifies its callbacks (property id 0) when set to a different value.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean() {
        this(false);
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
