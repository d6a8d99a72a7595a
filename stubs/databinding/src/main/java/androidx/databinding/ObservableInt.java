// Stand-in for the unserved androidx data binding runtime, written from this app's calls.
package androidx.databinding;

import java.io.Serializable;

/**
 * A int value that notifies its callbacks (property id 0) when set to a different value.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt() {
        this(0);
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
