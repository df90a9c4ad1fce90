/*
 * Treats a list of CacheKey entries as one key: it matches a Uri when any entry does, reports the
 * first entry's key, and bases equality and hashing on the list.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public class MultiCacheKey implements CacheKey {
    public final List keys;

    @Override // unnamed.CacheKey
    public boolean isRawKeyOnly() {
        return false;
    }

    public MultiCacheKey(List list) {
        this.keys = (List) Preconditions.checkNotNull(list);
    }

    @Override // unnamed.CacheKey
    public String getKey() {
        // Only the first entry's key is used; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        return ((CacheKey) this.keys.get(0)).getKey();
    }

    @Override // unnamed.CacheKey
    public boolean matches(Uri uri) {
        // Returns true at the first entry matching the Uri; with no entries, false.
        for (int i = 0; i < this.keys.size(); i++) {
            if (((CacheKey) this.keys.get(i)).matches(uri)) {
                return true;
            }
        }
        return false;
    }

    public List getCacheKeys() {
        return this.keys;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MultiCacheKey) {
            // Equality is List.equals, comparing entries pairwise in order.
            return this.keys.equals(((MultiCacheKey) obj).keys);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public String toString() {
        return "MultiCacheKey:" + this.keys.toString();
    }
}
