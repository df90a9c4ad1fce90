/*
 * Iterator that returns every second array element, checking hasMore first and advancing the index
 * by two.
 */
package unnamed;

public final class PrimitiveArrayIterator extends ArrayIteratorBase {

    @Override
    public Object next() {
        Checks.checkState(this.hasMore());
        this.setIndex(this.getIndex() + 2);
        return this.getArray()[this.getIndex() - 2];
    }
}
