/*
 * Walks a caller-supplied array in both directions, using the cursor and the hasNext/hasPrevious
 * bounds checks it inherits.
 */
package unnamed;

public final class ArrayIterator2 extends ReadOnlyListIterator {
    public final Object[] array;

    public ArrayIterator2(Object[] array, int index, int size) {
        super(index, size);
        this.array = array;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            Object[] objArr = this.array;
            int cursor = getCursor();
            // Post-increment: the element at the old cursor is returned, so cursor 0 yields
            // array[0] and leaves the cursor at 1.
            setCursor(cursor + 1);
            return objArr[cursor];
        }
        Errors.throwNoSuchElement();
        return null;
    }

    @Override
    public Object previous() {
        if (hasPrevious()) {
            Object[] objArr = this.array;
            // Pre-decrement: cursor 3 becomes 2 and array[2] is returned, the same element the
            // preceding next() returned.
            setCursor(getCursor() - 1);
            return objArr[getCursor()];
        }
        Errors.throwNoSuchElement();
        return null;
    }
}
