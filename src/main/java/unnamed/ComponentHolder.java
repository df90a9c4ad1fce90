/*
 * Holds a LocalStore, a concurrent preferences store and a cache store, each created once with the
 * holder; getStore and getLocalStore return the same LocalStore, getPreferencesName always throws
 * and initialize does nothing.
 */
package unnamed;

public class ComponentHolder implements Component {
    public final LocalStore store = new LocalStore();
    public final ConcurrentStore preferences = new ConcurrentStoreImpl();
    public final CacheStore cache = new CacheStoreImpl();

    @Override
    public CacheStore getCache() {
        return this.cache;
    }

    public LocalStore getLocalStore() {
        return this.store;
    }

    @Override
    public String getPreferencesName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Store getStore() {
        return this.store;
    }

    @Override
    public void initialize() {
    }
}
