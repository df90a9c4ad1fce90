/*
 * Pairs an index with a set of values; a null array gives an empty set.
 */
package unnamed;

public final class IndexedValues implements ValueHolder {
    public final int index;
    public final IndexSet values;

    public IndexedValues(int i, int[] iArr) {
        this.index = i;
        this.values = iArr != null ? IndexSet.copyOf(iArr) : IndexSet.empty();
    }
}
