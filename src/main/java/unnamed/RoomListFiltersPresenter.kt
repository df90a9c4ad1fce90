/*
 * Shows the room-list filters in Compose and keeps the chat source's filter controller in step
 * with the selection store. Each store emission is republished as an immutable list for the UI.
 * Each emission is also turned into one Update holding an action per selected entry. UI events
 * only change the store, so the shown state and the controller change only through store
 * emissions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState

class RoomListFiltersPresenter(
    private val client: ChatSource,
    private val filterState: FilterStateStore
) : Presenter<RoomListFiltersState> {
    /**
     * A snapshot read once at construction, used only as the first value until the collector
     * emits.
     */
    val filtersFlow = Values.toImmutableList(filterState.selectionStates.value)

    @Composable
    override fun present(): RoomListFiltersState {
        val filters by produceState(filtersFlow) {
            filterState.selectionStates.collect {
                this.value = Values.toImmutableList(it)
                // Rebuilt on every emission from the selected entries alone, so selecting Rooms
                // and Unread sends [Category.Rooms, Unread], and selecting nothing sends an empty
                // Update.
                val updateFilters = mutableListOf<FilterActions>()
                it.forEach { filterEntry ->
                    if (filterEntry.isSelected) {
                        updateFilters.add(
                            when (filterEntry.filter) {
                                FilterKind.Rooms -> FilterActions.Category.Rooms
                                FilterKind.People -> FilterActions.Category.People
                                FilterKind.Unread -> FilterActions.Unread
                                FilterKind.Favourites -> FilterActions.Favourites
                            }
                        )
                    }
                }
                client.filterController.updateFilter(FilterActions.Update(updateFilters))
            }
        }

        // Events go only to the store.
        fun handleEvents(event: RoomListFiltersEvents) {
            when (event) {
                RoomListFiltersEvents.ClearAll -> filterState.clear()
                is RoomListFiltersEvents.SetFilters -> filterState.applyFilters(event.filters)
            }
        }

        return RoomListFiltersState(
            filters = filters,
            eventSink = { handleEvents(it) }
        )
    }
}
