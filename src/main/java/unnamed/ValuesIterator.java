/*
 * Iterator that yields the value of each Map.Entry produced by the wrapped iterator, so a
 * non-entry element fails the cast.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValuesIterator extends TransformingIterator {
    public ValuesIterator(Iterator it) {
        super(it);
    }

    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
