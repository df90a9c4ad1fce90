/*
 * Base iterator that walks positions 0 to size - 1, reading through elementAt and deleting through
 * removeAt. The cursor, the remaining size and the remove permission live here, so subclasses only
 * map indices to storage.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedIterator implements Iterator, ProgressionMarker {
    public int index;
    public boolean canRemove;
    public int size;

    public IndexedIterator(int i) {
        size = i;
    }

    public abstract Object elementAt(int i);

    public abstract void removeAt(int i);

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            Object next = elementAt(index);
            index++;
            canRemove = true;
            return next;
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            StateErrors.illegalState("Call next() before removing an element.");
        }
        // Steps the cursor back onto the removed position so the element that shifts into it is
        // returned next. After next() returns index 2, index is 3; remove then deletes position 2,
        // sets index to 2 and shrinks size by one. Another next() is needed before the following
        // remove.
        int i = index - 1;
        index = i;
        removeAt(i);
        size--;
        canRemove = false;
    }
}
