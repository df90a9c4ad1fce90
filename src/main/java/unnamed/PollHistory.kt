/*
 * Paginator keeps one list of loaded polls, shared by both directions, plus a loading state for
 * each direction. paginate flags its direction as loading, waits for loadPage, merges the page and
 * stores the page's hasMore. HistoryEventMapper splits a list by isEnded into PollUiState, which
 * PollHistoryState carries along with the active filter and an event sink.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** One poll in a room's poll history. */
data class PollHistoryItem(val pollStartId: String, val question: String, val isEnded: Boolean)

/**
 * Pages a room's poll history backwards from the newest event. A page loads in the timeline's own
 * scope, so a caller that stops waiting does not cancel it.
 */
class Paginator(private val scope: CoroutineScope, private val loadPage: suspend (Direction) -> PollHistoryPage) {
    enum class Direction { BACKWARDS, FORWARDS }

    data class State(val isLoading: Boolean = false, val hasMore: Boolean = true) {
        val canLoadBackwards: Boolean get() = hasMore && !isLoading
    }

    private val items = MutableStateFlow<List<PollHistoryItem>>(emptyList())
    /**
     * Every Direction entry gets its own state, so stateFor never misses a key and a load in one
     * direction leaves the other direction's flags alone.
     */
    private val states = Direction.entries.associateWith { MutableStateFlow(State()) }

    val pageFlow: Flow<List<PollHistoryItem>> = items

    fun stateFor(direction: Direction): StateFlow<State> = states.getValue(direction)

    suspend fun paginate(direction: Direction) = scope.launch {
        val state = states.getValue(direction)
        state.value = state.value.copy(isLoading = true)
        try {
            val page = loadPage(direction)
            // Backwards pages go after the loaded items and forwards pages before them: with [A,
            // B] loaded, backwards [C] gives [A, B, C] and forwards [Z] gives [Z, A, B].
            items.value = if (direction == Direction.BACKWARDS) items.value + page.items else page.items + items.value
            state.value = State(isLoading = false, hasMore = page.hasMore)
        } finally {
            // Clears the loading flag even when loadPage throws or the job is cancelled; in that
            // case hasMore keeps its earlier value.
            state.value = state.value.copy(isLoading = false)
        }
    }.join()
}

data class PollHistoryPage(val items: List<PollHistoryItem>, val hasMore: Boolean)

/** The timeline of the room whose polls are shown. */
interface PollConfig {
    val paginatorFlow: StateFlow<Paginator>
}

/** Sends the user's answer to a poll. */
fun interface VoteService {
    suspend fun vote(pollStartId: RoomEventId, answerId: String)
}

/** Ends a poll (the merged app component binds the end-poll action here). */
fun interface HistoryFetcher {
    suspend fun fetch(pollStartId: RoomEventId)
}

/** Splits the loaded polls into ongoing and past ones. */
class HistoryEventMapper {
    fun map(items: List<PollHistoryItem>) = PollUiState(
        ongoing = items.filterNot { it.isEnded },
        past = items.filter { it.isEnded },
    )
}

enum class PollFilter { ONGOING, PAST }

/** The presenter's name for [PollFilter]. */
typealias PollLoadState = PollFilter

/** The poll actions' name for an event id. */
typealias RoomEventId = EventId

data class PollUiState(
    val ongoing: List<PollHistoryItem> = emptyList(),
    val past: List<PollHistoryItem> = emptyList(),
) {
    /**
     * Both halves together: 3 ongoing and 2 past give 5.
     */
    val count: Int get() = ongoing.size + past.size
}

data class PollHistoryState(
    val hasMore: Boolean,
    val isLoading: Boolean,
    val activeFilter: PollLoadState,
    val polls: PollUiState,
    val eventSink: (PollAction) -> Unit,
)
