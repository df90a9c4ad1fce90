/*
 * Captures, at construction, a node's w() value and the o() values of its children that pass the
 * filter, in child order. Neither value is rebuilt afterwards.
 */
package unnamed;

import java.util.List;

public final class FilteredItemSet {
    public final wvi root;
    public final jzc filtered;

    public FilteredItemSet(fwi node, dr9 filter) {
        this.root = node.w();
        // Capacity is set to the full child count, which is the most entries that can pass the
        // filter.
        this.filtered = new jzc(node.t().size());
        List children = node.t();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            fwi child = (fwi) children.get(i);
            if (filter.a(child.o())) {
                this.filtered.g(child.o());
            }
        }
    }

    public final jzc getFiltered() {
        return this.filtered;
    }

    public final wvi getRoot() {
        return this.root;
    }
}
