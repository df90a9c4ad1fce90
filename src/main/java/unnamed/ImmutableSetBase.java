/*
 * Base for immutable sets with Set-style equality and hashing, plus an ImmutableSet built on first
 * request and then kept in a transient field.
 */
package unnamed;

import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollection implements Set {
    public transient ImmutableSet immutableCache;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                // Equal when sizes match and this set contains every element of the other; if that
                // membership check throws NullPointerException or ClassCastException, the sets
                // count as unequal.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
                return false;
            } catch (NullPointerException unused) {
            } catch (ClassCastException unused2) {
            }
        }
        return false;
    }

    public final ImmutableSet getImmutableSet() {
        ImmutableSet immutableSet = this.immutableCache;
        if (immutableSet != null) {
            return immutableSet;
        }
        ImmutableSet buildImmutableSet = buildImmutableSet();
        this.immutableCache = buildImmutableSet;
        return buildImmutableSet;
    }

    public ImmutableSet buildImmutableSet() {
        Object[] array = toArray();
        SetConstants setConstants = ImmutableSet.EMPTY;
        return ImmutableSet.fromArray(array, array.length);
    }

    @Override
    public final int hashCode() {
        return SetHelper.hashCodeImpl(this);
    }
}
