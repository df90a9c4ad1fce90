/*
 * Tests the room list filters presenter built by MphFactory from a ChatSource and a
 * FilterStateStore. Setting filters should select them in a fixed order, People before Unread
 * whatever order they were given in, and send the matching FilterActions to the client's filter
 * controller. ClearAll should deselect every filter and send an empty list.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomListFiltersPresenterTest {
    private val client = ChatSource()
    private val store = FilterStateStore()
    /**
     * The factory takes providers, so each lambda hands back the same client and store that the
     * tests inspect.
     */
    private val host = PresenterHost(MphFactory.create({ client }, { store }).get())

    @Test
    fun settingFiltersSelectsThemAndFiltersTheClientRoomList() {
        host.state.eventSink(RoomListFiltersEvents.SetFilters(listOf(FilterKind.Unread, FilterKind.People)))
        assertEquals(listOf(FilterKind.People, FilterKind.Unread), host.state.filters.filter { it.isSelected }.map { it.filter })
        // People maps to FilterActions.Category.People and Unread to FilterActions.Unread, in the
        // same order as the selection.
        assertEquals(listOf(FilterActions.Category.People, FilterActions.Unread), client.filterController.filters.value)
    }

    @Test
    fun clearAllSendsAnEmptyFilter() {
        host.state.eventSink(RoomListFiltersEvents.SetFilters(listOf(FilterKind.Rooms)))
        host.state.eventSink(RoomListFiltersEvents.ClearAll)
        assertEquals(false, host.state.filters.any { it.isSelected })
        assertEquals(emptyList<FilterActions>(), client.filterController.filters.value)
    }
}
