/*
 * Holds one thread-safe ConcurrentHashMap, exposed as a public cache field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class DefaultConcurrentStore implements ConcurrentStore {

    public final ConcurrentMap cache = new ConcurrentHashMap();
}
