/*
 * Thin wrapper over an access-ordered LinkedHashMap in which entries stay until they are removed
 * through remove.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class LruCache {
    public final LinkedHashMap map;

    public LruCache(int initialCapacity, float loadFactor) {
        // Access order, so iteration runs from least to most recently used
        this.map = new LinkedHashMap(initialCapacity, loadFactor, true);
    }

    public final Object get(Object key) {
        // A hit moves the key to the most recently used end, so reads change iteration order; put
        // on an existing key does the same.
        return this.map.get(key);
    }

    public final Set entries() {
        // Returns the map's live view, ordered from least to most recently used; calling get while
        // iterating it is a structural change and breaks the iterator.
        Set entrySet = this.map.entrySet();
        return entrySet;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Object put(Object key, Object value) {
        return this.map.put(key, value);
    }

    public final Object remove(Object key) {
        return this.map.remove(key);
    }
}
