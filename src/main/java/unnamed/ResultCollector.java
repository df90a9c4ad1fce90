/*
 * Splits a list of ResultItem into the payloads of its Value entries, in list order, and a flag
 * that is true when any Marker entry is present, then wraps both in CollectedResults. Entries that
 * are not Value add no payload.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ResultCollector {
    public static final CollectedResults collect(List list) {
        list.getClass();
        boolean hasMarker = false;
        // An empty list skips the marker scan and keeps hasMarker false; otherwise the scan stops
        // at the first Marker.
        if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
            Iterator it = ((Iterable) list).iterator();
            while (it.hasNext()) {
                if (((ResultItem) it.next()) instanceof ResultItem.Marker) {
                    hasMarker = true;
                    break;
                }
            }
        }
        ArrayList items = new ArrayList();
        Iterator itemIterator = ((Iterable) list).iterator();
        while (itemIterator.hasNext()) {
            Object next = itemIterator.next();
            if (next instanceof ResultItem.Value) {
                items.add(next);
            }
        }
        // fc2.y(items, 10) sets the initial capacity. Example: Value(a), Marker, Value(b) gives
        // [a, b] with hasMarker true.
        ArrayList values = new ArrayList(fc2.y(items, 10));
        Iterator valueIterator = items.iterator();
        while (valueIterator.hasNext()) {
            values.add(((ResultItem.Value) valueIterator.next()).getValue());
        }
        return new CollectedResults(values, hasMarker);
    }
}
