/*
 * Static map from keys to state entries, with one lock for both writes and reads. Lookups of
 * unknown keys, or of keys mapped to null, return the default entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class StateRegistry {
    public static final Map registry = new HashMap();
    public static final Object lock = new Object();

    public static void register(Object key, StateEntry entry) {
        synchronized(lock) {
            registry.put(key,entry);
        }
    }

    public static StateEntry lookup(Object key){
        synchronized(lock){
            StateEntry entry=(StateEntry)registry.get(key);
            if(entry==null) entry=StateEntry.DEFAULT;

            return entry;
        }
    }
}
