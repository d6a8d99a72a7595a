// Stand-in for the unserved androidx data binding runtime, written from this app's calls.
package androidx.databinding;

import java.io.Serializable;

/**
 * An object reference that notifies its callbacks (property id 0) when set to another object.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
