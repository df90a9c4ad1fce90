/*
 * Contract for binding a single list item and for submitting a whole list of items.
 */
package unnamed;

import java.util.List;

public interface ListBinder {
    void bindItem(ListItem item);

    void submitItems(List items);
}
