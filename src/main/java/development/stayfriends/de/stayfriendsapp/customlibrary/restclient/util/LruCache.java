/*
 * Adapts the platform LruCache so that its size can be given as a long; the value is cast to int,
 * so it has to fit into an int.
 */
package development.stayfriends.de.stayfriendsapp.customlibrary.restclient.util;

/**
 * The platform's least-recently-used cache, sized by entry count.
 *
 * @param <K> key type
 * @param <V> value type
 */
public class LruCache<K, V> extends android.util.LruCache<K, V> {

    /**
     * @param maxSize the maximum number of entries
     */
    public LruCache(long maxSize) {
        super((int) maxSize);
    }
}
