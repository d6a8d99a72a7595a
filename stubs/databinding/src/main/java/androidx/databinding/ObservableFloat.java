// Stand-in for the unserved androidx data binding runtime, written from this app's calls.
package androidx.databinding;

import java.io.Serializable;

/**
 * A float value that notifies its callbacks (property id 0) when set to a different value.
 */
public class ObservableFloat extends BaseObservable implements Serializable {
    private float mValue;

    public ObservableFloat() {
        this(0f);
    }

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
