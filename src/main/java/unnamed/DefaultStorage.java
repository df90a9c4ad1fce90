/*
 * Creates a fresh CacheImpl on every call, typed as AbstractLogger2.
 */
package unnamed;

public abstract class DefaultStorage {
    public static final AbstractLogger2 createCache() {
        return new CacheImpl(null, 1, null);
    }
}
