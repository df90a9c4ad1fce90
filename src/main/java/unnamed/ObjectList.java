/*
 * A Value holding an ordered list of Values. Equality and hash code follow the list, so two
 * ObjectLists match only when they have equal items in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObjectList extends Value implements Iterable<Value> {
    public final ArrayList<Value> items = new ArrayList<>();

    @Override
    public final boolean equals(Object other) {
        return other == this || ((other instanceof ObjectList) && ((ObjectList) other).items.equals(this.items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator<Value> iterator() {
        return this.items.iterator();
    }

    public final void add(Value item) {
        // A null item is stored as NullValue.INSTANCE, so add never puts null into the list.
        if (item == null) {
            item = NullValue.INSTANCE;
        }
        this.items.add(item);
    }
}
