/*
 * FilterStateStore keeps one FilterSelection per FilterKind, all unselected at first and in enum
 * order, and rewrites every entry on clear or applyFilters. FilterController keeps the
 * FilterActions list that ChatSource's room list is filtered by.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The filters the room list offers. */
enum class FilterKind { Rooms, People, Unread, Favourites }

/** One filter and whether it is selected. */
data class FilterSelection(val filter: FilterKind, val isSelected: Boolean)

/** What the room list is filtered by, as handed to the client's room list. */
sealed interface FilterActions {
    sealed interface Category : FilterActions {
        data object Rooms : Category
        data object People : Category
    }
    data object Unread : FilterActions
    data object Favourites : FilterActions
    /**
     * Its list is taken as is; an Update nested inside it is not unpacked.
     */
    data class Update(val filters: List<FilterActions>) : FilterActions
}

/** Holds which room list filters are selected. */
class FilterStateStore {
    private val state = MutableStateFlow(FilterKind.entries.map { FilterSelection(it, false) })
    val selectionStates: StateFlow<List<FilterSelection>> = state

    fun clear() {
        state.value = state.value.map { it.copy(isSelected = false) }
    }

    fun applyFilters(filters: List<FilterKind>) {
        // Selection means membership, so order and duplicates in filters do not matter: [Unread,
        // Rooms] turns Rooms and Unread on and People and Favourites off. An empty list acts like
        // clear.
        state.value = state.value.map { it.copy(isSelected = it.filter in filters) }
    }
}

sealed interface RoomListFiltersEvents {
    data object ClearAll : RoomListFiltersEvents
    data class SetFilters(val filters: List<FilterKind>) : RoomListFiltersEvents
}

data class RoomListFiltersState(
    val filters: ImmutableList<FilterSelection>,
    val eventSink: (RoomListFiltersEvents) -> Unit,
)

/** Applies the room list filters of the chat client. */
class FilterController {
    private val current = MutableStateFlow<List<FilterActions>>(emptyList())
    val filters: StateFlow<List<FilterActions>> = current

    fun updateFilter(action: FilterActions) {
        // Update replaces the list with its filters. Any other action becomes the only filter, so
        // Unread sent after Rooms leaves just [Unread], not both.
        current.value = if (action is FilterActions.Update) action.filters else listOf(action)
    }
}

/** The chat client as the room list sees it. */
class ChatSource(val filterController: FilterController = FilterController())

/** The DI factory (MphFactory) names the filter store so. */
typealias RoomFiltersSource = FilterStateStore
