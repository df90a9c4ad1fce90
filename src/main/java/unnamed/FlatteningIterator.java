/*
 * Walks a tree depth first. Each element it returns goes to transform, and a non-empty child
 * iterator is visited before the rest of the current level. Parent iterators wait on a stack and
 * are popped once the current one runs out, so hasNext only has to ask the current iterator.
 * Removal is not supported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FlatteningIterator implements Iterator, KMappedMarker {
    public final Function1 transform;
    public final List stack;
    public Iterator current;

    public FlatteningIterator(Iterator initial, Function1 transform) {
        this.transform = transform;
        stack = new ArrayList();
        this.current = initial;
    }

    // Steps into the children of the element just returned, or climbs back up once the current level is exhausted.
    public final void descend(Object value) {
        Iterator children = (Iterator) transform.invoke(value);
        // A null or empty child iterator marks a leaf, and only then are spent levels popped.
        if (children != null && children.hasNext()) {
            stack.add(current);
            current = children;
        } else {
            // Popping continues until a level still has elements or the stack is empty. Example:
            // root holds only A, and A's only child is B; after B is returned both levels are
            // spent, so current ends as the empty root iterator.
            while (!current.hasNext() && !stack.isEmpty()) {
                current = (Iterator) CollectionExtensions.last(stack);
                MutableListExtensions.removeLast(stack);
            }
        }
    }

    @Override
    public boolean hasNext() {
        return current.hasNext();
    }

    @Override
    public Object next() {
        Object next = current.next();
        // The walk steps down right after each element, so an element's children come before its
        // next sibling.
        descend(next);
        return next;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
