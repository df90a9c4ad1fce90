/*
 * Exposes a MutableMap's values as a live view that holds no copy. contains, size, clear and
 * iteration all read or change the backing map directly.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends AbstractCollection implements Collection, MutableCollectionView {
    public final MutableMap map;

    public MapValuesCollection(MutableMap mutableMap) {
        this.map = mutableMap;
    }

    @Override
    public boolean add(Object obj) {
        // Refused, since a bare value gives no key to store it under.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public Iterator iterator() {
        return new MapValuesIterator(this.map);
    }
}
