/*
 * Walks a slice of an object array in both directions, with cursor and bounds kept by
 * IndexedListIterator: next reads and then advances, while previous steps back and then reads.
 */
package unnamed;

public final class ArrayListIterator extends IndexedListIterator {
    public final Object[] array;

    public ArrayListIterator(Object[] array, int startPosition, int length) {
        super(startPosition, length);

        array.getClass();
        this.array = array;
    }

    public Object next() {
        if (!this.hasNext()) {
            IteratorErrors.noSuchElement();
            return null;
        } else {
            Object element = this.array[this.getCursor()];
            // With the cursor at 3, next returns array[3] and leaves 4, and a following previous
            // moves back to 3 and returns array[3] again.
            this.setCursor(this.getCursor() + 1);
            return element;
        }
    }

    public Object previous() {
        if (!this.hasPrevious()) {
            IteratorErrors.noSuchElement();
            return null;
        } else {
            this.setCursor(this.getCursor() - 1);
            return this.array[this.getCursor()];
        }
    }
}
