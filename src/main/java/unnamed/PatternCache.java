/*
 * Returns compiled regex patterns, reusing one per regex string from a bounded least-recently-used
 * cache, so a regex is compiled only once while it stays cached.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache {

    public LruCache cache;

    public PatternCache(int maxSize) {
        cache = new LruCache(maxSize);
    }

    public Pattern compile(String regex) {
        Pattern pattern = (Pattern) cache.get(regex);
        // The lookup and the insert are separate locked calls, so two threads can both miss and
        // compile the same regex; the later put replaces the earlier equal pattern.
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            cache.put(regex, pattern);
        }
        return pattern;
    }

    // A small synchronized LRU map based on an access-ordered LinkedHashMap
    public static class LruCache {
        public LinkedHashMap map;

        /** Maximum number of entries kept in this cache. */
        public int maxSize;

        public LruCache(int maxSize) {
            this.maxSize = maxSize;
            // The initial capacity keeps maxSize entries under the 0.75 load factor, e.g. maxSize
            // 100 gives 134; the true flag orders entries by access, so get moves a key to the
            // youngest end.
            this.map = new LinkedHashMap(maxSize * 4 / 3 + 1, 0.75f, true) {
                @Override
                public boolean removeEldestEntry(Map.Entry entry) {
                    // Checked after each put: once size passes maxSize the least recently used
                    // entry is dropped, and with maxSize 0 nothing is kept.
                    return size() > LruCache.this.maxSize;
                }
            };
        }

        /**
         * Even get must lock, because access order makes it reorder the map.
         */
        public synchronized Object get(Object key) {
            return map.get(key);
        }

        public synchronized void put(Object key, Object element) {
            map.put(key, element);
        }
    }
}
