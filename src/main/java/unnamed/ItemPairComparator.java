/*
 * Comparator base whose ascending and descending hooks both reject null items and then pass them
 * in the same order to compareItems, so direction does not change what is called.
 */
package unnamed;

public abstract class ItemPairComparator extends ItemComparatorBase {
    public abstract void compareItems(DiffItem diffItem, DiffItem diffItem2);

    @Override
    public void compareAscending(DiffItem diffItem1, DiffItem diffItem2) {
        diffItem1.getClass();
        diffItem2.getClass();
        compareItems(diffItem1, diffItem2);
    }

    @Override
    public void compareDescending(DiffItem diffItem1, DiffItem diffItem2) {
        diffItem1.getClass();
        diffItem2.getClass();
        compareItems(diffItem1, diffItem2);
    }
}
