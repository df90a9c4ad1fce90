/*
 * Resolves RegisteredInstance objects through one shared InstanceCache, which is created lazily
 * under the class lock.
 */
package unnamed;

public abstract class InstanceRegistry {
    public static InstanceCache cache = null;

    public static synchronized RegisteredInstance resolve(InstanceKey key) {
        InstanceCache instanceCache;
        instanceCache = cache;
        // The cache is built on the first resolve call, and both entry points hold the same class
        // lock, so only one cache is ever created.
        if (instanceCache == null) {
            instanceCache = new InstanceCache(null);
            cache = instanceCache;
        }
        return (RegisteredInstance) instanceCache.get(key);
    }

    public static synchronized RegisteredInstance resolveName(String name) {
        return resolve(InstanceKey.builder(name).build());
    }
}
