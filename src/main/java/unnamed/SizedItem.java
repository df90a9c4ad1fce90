/*
 * Interface for a laid-out item that gives its boundary entries, slot range, size, order, previous
 * range and an update check against another item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SizedItem {
    boolean isActive();

    LayoutEntry getFirstEntry();

    LayoutEntry getLastEntry();

    int getStartSlot();

    EntryOrder getOrder();

    void forEachEntry(Function1 action);

    EntryRange getPrevious();

    int getSize();

    LayoutEntry getStartEntry();

    LayoutEntry getEndEntry();

    int getEndSlot();

    boolean needsUpdate(SizedItem other);
}
