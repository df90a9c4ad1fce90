/*
 * Maps an item to its integer position and back again.
 */
package unnamed;

public interface ItemIndexer {

    int indexOf(Object item);

    Object getItem(int index);
}
