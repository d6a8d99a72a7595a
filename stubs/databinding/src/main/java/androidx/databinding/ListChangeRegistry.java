// Stand-in for the unserved androidx data binding runtime, written from this app's calls.
package androidx.databinding;

/**
 * Keeps the list callbacks of one ObservableList and tells each of them which range was changed,
 * inserted or removed. The change kind travels as the notify argument, the range as a small object.
 */
public class ListChangeRegistry extends CallbackRegistry<ObservableList.OnListChangedCallback,
        ObservableList, ListChangeRegistry.Range> {

    private static final int CHANGED = 1;
    private static final int INSERTED = 2;
    private static final int REMOVED = 3;

    private static final NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, Range> NOTIFIER =
            new NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, Range>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender,
                                             int kind, Range range) {
                    if (kind == CHANGED) {
                        callback.onItemRangeChanged(sender, range.start, range.count);
                    } else if (kind == INSERTED) {
                        callback.onItemRangeInserted(sender, range.start, range.count);
                    } else {
                        callback.onItemRangeRemoved(sender, range.start, range.count);
                    }
                }
            };

    public ListChangeRegistry() {
        super(NOTIFIER);
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        notifyCallbacks(list, CHANGED, new Range(start, count));
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new Range(start, count));
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new Range(start, count));
    }

    static final class Range {
        final int start;
        final int count;

        Range(int start, int count) {
            this.start = start;
            this.count = count;
        }
    }
}
