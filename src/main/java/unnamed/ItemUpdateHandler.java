/*
 * Two-argument callback that unboxes a position and a list item and updates the controller's list
 * at that position unless the item's id is filtered out. The replace step runs before the refresh,
 * so the refresh sees the new item.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ItemUpdateHandler extends Lambda implements Function2 {
    public final ItemListController $receiver;
    public final FilteredItemSet $this_with;

    public ItemUpdateHandler(FilteredItemSet filteredItemSet, ItemListController itemListController) {
        super(2);
        this.$this_with = filteredItemSet;
        this.$receiver = itemListController;
    }

    // Applies the update only when the item's id is not in the filtered set.
    public final void onItemUpdated(int position, ListItem listItem) {
        if (!this.$this_with.getFiltered().contains(listItem.getId())) {
            ItemListController.replaceItem(this.$receiver, position, listItem);
            ItemListController.refresh(this.$receiver);
        }
    }

    @Override
    public Object invoke(Object position, Object item) {
        // The position may be any Number; a non-Number or a non-ListItem argument throws
        // ClassCastException.
        onItemUpdated(((Number) position).intValue(), (ListItem) item);
        return Unit.INSTANCE;
    }
}
