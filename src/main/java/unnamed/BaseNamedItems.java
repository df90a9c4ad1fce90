/*
 * Stores a name, an enabled flag and a read-only item list for NamedItemSource subclasses.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Base class for objects that provide named items
 */
public abstract class BaseNamedItems implements NamedItemSource {
    public final String name;
    public final List items;
    public final boolean enabled;

    public BaseNamedItems(String name, List items, boolean enabled) {
        this.name = name;
        // Wraps rather than copies, so later changes to the passed list show through this view.
        this.items = Collections.unmodifiableList(items);
        this.enabled = enabled;
    }
}
