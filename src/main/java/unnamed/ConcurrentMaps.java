/*
 * A static factory that returns a new ConcurrentHashMap, pre-sized with the given initial capacity
 * and typed as a plain Map.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentMaps {
    public static final <K, V> Map<K, V> newConcurrentMap(int initialCapacity) {
        return new ConcurrentHashMap(initialCapacity);
    }
}
