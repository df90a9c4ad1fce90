/*
 * Reads string resources through an EncryptedResourceStore and memoizes non-null results in a
 * concurrent map, so repeated lookups skip the store.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SecurityResources implements ResourceReader {
    public final Map<String, String> cache;
    public final EncryptedResourceStore reader;

    public SecurityResources(Context context, String key) {
        super();
        this.cache = new ConcurrentHashMap();
        this.reader = new EncryptedResourceStore(context, key);
    }

    @Override
    public String getString(String resourceName, String defaultValue) {
        String cachedValue = this.cache.get(resourceName);
        // Once a value is cached, it wins over any defaultValue passed in later calls.
        if (cachedValue != null) {
            return cachedValue;
        }
        String value = this.reader.read(resourceName, defaultValue);
        // Null results are not cached, so a missing entry is read from the store again on every
        // call.
        if (value == null) {
            return defaultValue;
        }
        // Whatever read returned is stored, even if it equals the default passed this time.
        this.cache.put(resourceName, value);
        return value;
    }

    @Override
    public String toString() {
        return "SecurityResourcesReader{mKey=, encrypt=true}";
    }

}
