/*
 * A shared, stateless ChildrenSource for Traversal that casts each node to Item and returns
 * ItemChildren.childrenOf for it.
 */
package unnamed;

public class ItemChildrenProvider implements Traversal.ChildrenSource {
    public static final ItemChildrenProvider instance = new ItemChildrenProvider();

    @Override
    public Iterable childrenOf(Object o) {
        return ItemChildren.childrenOf((Item) o);
    }
}
