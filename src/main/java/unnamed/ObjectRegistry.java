/*
 * Keeps one static map shared by every subclass instance; clearRegistry empties it for all of
 * them.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public abstract class ObjectRegistry implements Closeable {
    public static final Map registry = new HashMap();

    public static void clearRegistry() {
        registry.clear();
    }
}
