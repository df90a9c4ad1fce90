package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class CacheMaps {

    /**
     * Returns a synchronized map backed by a {@link CacheMap} built from the given functions and capacity.
     */
    public static final Map newSynchronizedCache(final Function1 creator, final Function1 shouldRemoveEldestEntry, final int initialCapacity) {
        // getClass() throws NullPointerException on a null argument, so both functions are checked
        // before the map is built.
        creator.getClass();
        shouldRemoveEldestEntry.getClass();
        // Each call on the returned map locks the wrapper, but iterating it still needs a manual
        // synchronized block on that map.
        return Collections.synchronizedMap(new CacheMap(creator, shouldRemoveEldestEntry, initialCapacity));
    }
}
