/*
 * Gathers the items for a path node from an m4e. When the source is an r4e, its own collect and
 * emptiness methods are used. Otherwise the code falls back to c(pathNode). In that fallback case,
 * isEmptyFor builds the whole list just to test whether it is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ScopeCollections {
    public static final void collectInto(m4e itemQuerySource, ud8 pathNode, Collection collection) {
        if (itemQuerySource instanceof r4e) {
            ((r4e) itemQuerySource).a(pathNode, collection);
            return;
        }
        // The result of c is cast to Collection, so in this path c must return one.
        collection.addAll((Collection) itemQuerySource.c(pathNode));
    }

    public static final boolean isEmptyFor(m4e itemQuerySource, ud8 pathNode) {
        if (itemQuerySource instanceof r4e) {
            return ((r4e) itemQuerySource).b(pathNode);
        }
        return collectList(itemQuerySource, pathNode).isEmpty();
    }

    public static final List collectList(m4e itemQuerySource, ud8 pathNode) {
        List<Object> arrayList = new ArrayList<>();
        collectInto(itemQuerySource, pathNode, arrayList);
        return arrayList;
    }
}
