/*
 * Pairs a list of items with a ListState.
 */
package unnamed;

import java.util.List;

public final class ListWithState {
    public final List items;
    public final ListState state;

    public ListWithState(List items, ListState state) {

        this.items = items;
        this.state = state;
    }

    public List getItems() {
        return this.items;
    }

    /**
     * The flag is read from the state on each call, so the state must be non-null.
     */
    public boolean isEnabled() {
        return this.state.isEnabled();
    }
}
