/*
 * Iterates over a map's keys. next reads the current entry, advances the shared base iteration and
 * returns the entry's key. When no entry remains, it reports no such element instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapKeyIterator extends AbstractKeyIterator implements Iterator, MutableIteratorMarker {
    public MapKeyIterator(ListOwner listOwner, Iterator iterator) {
        super(listOwner, iterator);
    }

    @Override
    public Object next() {
        Map.Entry entry = currentEntry();
        if (entry == null) {
            IteratorErrors.noSuchElement();
            return null;
        }
        advance();
        return entry.getKey();
    }
}
