/*
 * Set of a map's keys that answers membership and size from the map, and iterates and copies
 * through a list. Iteration order therefore follows the list.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends BaseImmutableSet {
    /**
     * Transient, so excluded from default Java serialization.
     */
    public final transient BaseImmutableMap map;
    public final transient BaseImmutableList list;

    public MapKeySet(BaseImmutableMap map, BaseImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean contains(Object object) {
        // A key belongs to the set only when map.get returns a non-null value.
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final int copyIntoArray(Object[] array, int offset) {
        return this.list.copyIntoArray(array, offset);
    }
}
