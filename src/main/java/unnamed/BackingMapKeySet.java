/*
 * Exposes the keys of a BackingMap as a live Set. clear, contains and size go straight to the map.
 * Iteration and removal use the Map from getMap when there is one, and otherwise fall back to
 * BackingMapKeyIterator and BackingMap.removeKey.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class BackingMapKeySet extends AbstractSet {
    public final BackingMap backingMap;

    public BackingMapKeySet(BackingMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return this.backingMap.containsKey(o);
    }

    @Override
    public final Iterator iterator() {
        BackingMap backingMap = this.backingMap;
        Map map = backingMap.getMap();
        // getMap may return null; the fallback iterator then walks backingMap itself.
        if (map != null) {
            return map.keySet().iterator();
        }
        return new BackingMapKeyIterator(backingMap);
    }

    @Override
    public final boolean remove(Object o) {
        Map map = this.backingMap.getMap();
        if (map != null) {
            return map.keySet().remove(o);
        } else {
            // Any result from removeKey other than the absent() sentinel counts as a removal.
            return BackingMap.removeKey(this.backingMap, o) != BackingMap.absent();
        }
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
