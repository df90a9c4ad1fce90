/*
 * Walks an array stored as consecutive pairs and returns only the second element of each pair.
 */
package unnamed;

public final class PairIterator extends ArrayIteratorBase {
    @Override
    public Object next() {
        Checks.check(hasRemaining());
        // Starting from index 0, this moves to 2 and returns items[1]; the next call returns
        // items[3].
        setIndex(getIndex() + 2);
        return getItems()[getIndex() - 1];
    }
}
