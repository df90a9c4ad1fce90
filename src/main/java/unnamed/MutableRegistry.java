/*
 * Extends a query source with the ability to add entries under a path and check whether a path is
 * present.
 */
package unnamed;

import java.util.Collection;

public interface MutableRegistry extends ItemQuerySource {
    void addEntries(PathNode path, Collection entries);

    boolean contains(PathNode path);
}
