/*
 * Splits cache work between two CacheStrategy instances. compute sends entries with IndirectEntry
 * content to the first cache and all other entries to the second. Lookups try the first cache and
 * then the second, invalidation clears both, and size and matchesAny combine the two answers. The
 * Object-typed overrides cast their key to CacheKey and delegate to the typed methods.
 */
package unnamed;

public final class CompositeCache implements CacheStrategy {

    public final CacheStrategy first;
    public final CacheStrategy second;

    public CompositeCache(CacheStrategy first, CacheStrategy second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public CacheEntry compute(Object key, CacheEntry value) {
        return compute((CacheKey) key, value);
    }

    @Override
    public void invalidate(Object key) {
        invalidate((CacheKey) key);
    }

    @Override
    public int size(CacheQuery query) {
        return this.first.size(query) + this.second.size(query);
    }

    @Override
    public boolean matchesAny(CacheQuery query) {
        return this.first.matchesAny(query) || this.second.matchesAny(query);
    }

    public CacheEntry compute(CacheKey key, CacheEntry value) {
        EntryContent content = (EntryContent) value.getContent();
        // An entry with null content reaches neither cache and yields null.
        if (content == null) {
            return null;
        }
        // indirect entries go to the first cache, all others to the second
        if (content instanceof IndirectEntry) {
            return this.first.compute(key, value);
        }
        return this.second.compute(key, value);
    }

    public CacheEntry get(CacheKey key) {
        // When both caches hold the key, the first cache's entry wins.
        CacheEntry value = this.first.get(key);
        if (value == null) {
            return this.second.get(key);
        }
        return value;
    }

    @Override
    public CacheEntry get(Object key) {
        return get((CacheKey) key);
    }

    public void invalidate(CacheKey key) {
        this.first.invalidate(key);
        this.second.invalidate(key);
    }
}
