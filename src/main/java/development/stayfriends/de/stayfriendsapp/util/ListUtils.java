package development.stayfriends.de.stayfriendsapp.util;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class ListUtils {

    /**
     * Returns true if <code>collection</code> is either null or contains no elements
     * @param collection the collection to be checked
     * @return true if collection is empty or null; false otherwise
     */
    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Returns true if <code>collection</code> not null and contains at least one element
     * @param collection the collection to be checked
     * @return true if collection is not empty and not null
     */
    public static boolean isNotEmpty(@Nullable Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /**
     * Sorts a copy in natural order and leaves the input unchanged; a null collection throws.
     */
    public static <T extends Comparable<? super T>> List<T> asSortedList(Collection<T> c) {
        List<T> list = new ArrayList<>(c);
        Collections.sort(list);
        return list;
    }

    public static <T> boolean equalObservableField(List<ObservableField<T>> lo1, List<ObservableField<T>> lo2) {
        // null checks
        if (lo1 == null && lo2 == null) {
            // Two null lists count as equal, but one null list against a non-null one does not.
            return true;
        }
        if (lo1 == null || lo2 == null) {
            return false;
        }
        // size checks
        if (lo1.size() != lo2.size()) {
            return false;
        }
        // value checks
        List<T> l1 = new ArrayList<>(lo1.size());
        // Values are compared in order with equals, and null values are allowed. Every list
        // element must be non-null, since get() is called on each.
        for (ObservableField<T> o : lo1) {
            l1.add(o.get());
        }
        List<T> l2 = new ArrayList<>(lo2.size());
        for (ObservableField<T> o : lo2) {
            l2.add(o.get());
        }
        return l1.equals(l2);
    }

    public static boolean equalObservableBoolean(List<ObservableBoolean> lob1, List<ObservableBoolean> lob2) {
        // null checks
        if (lob1 == null && lob2 == null) {
            return true;
        }
        if (lob1 == null || lob2 == null) {
            return false;
        }
        // size checks
        if (lob1.size() != lob2.size()) {
            return false;
        }
        // value checks
        List<Boolean> l1 = new ArrayList<>(lob1.size());
        // Each element must be non-null; only the current boolean values are compared, in order.
        for (ObservableBoolean ob : lob1) {
            l1.add(ob.get());
        }
        List<Boolean> l2 = new ArrayList<>(lob2.size());
        for (ObservableBoolean ob : lob2) {
            l2.add(ob.get());
        }
        return l1.equals(l2);
    }

    /**
     * Returns true if <code>map</code> is either null or contains no elements
     * @param map the map to be checked
     * @return true if map is empty or null; false otherwise
     */
    public static boolean isEmpty(@Nullable Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Returns true if <code>map</code> not null and contains at least one element
     * @param map the map to be checked
     * @return true if map is not empty and not null
     */
    public static boolean isNotEmpty(@Nullable Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

}
