/*
 * Builds the poll history screen state from the paginator that historyStore emits. The paginator
 * is read first, then its backwards state, and its pages are mapped through eventMapper into the
 * UI state. While that state holds no items, older pages are requested automatically. User actions
 * go to the vote service, the history fetcher, the paginator or the saved filter. Each one comes
 * in through the handleEvents reference returned in PollHistoryState.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PollHistoryPresenter(
    private val scope: CoroutineScope,
    private val voteService: VoteService,
    private val historyFetcher: HistoryFetcher,
    private val eventMapper: HistoryEventMapper,
    private val historyStore: PollConfig,
) : Presenter<PollHistoryState> {
    @Composable
    override fun present(): PollHistoryState {
        val paginatorState by historyStore
            .paginatorFlow
            .collectAsState()
        
        val backwardsPaginatorState by paginatorState
            .stateFor(Paginator.Direction.BACKWARDS)
            .collectAsState()
        
        // This is remembered without keys, so the mapped flow is built once from the
        // paginatorState seen on first composition.
        val pagedHistory = remember {
            paginatorState.pageFlow.map(eventMapper::map)
        }
        
        // rememberSaveable keeps the chosen filter across recreation. It starts at ONGOING and
        // changes only on SelectFilter.
        var historyState by rememberSaveable { mutableStateOf(PollLoadState.ONGOING) }
        
        // Until the mapped flow emits, an empty PollUiState() is shown.
        val uiState by pagedHistory.collectAsState(PollUiState())
        
        // This effect restarts whenever the backwards state or the item count changes. An empty
        // list therefore keeps requesting older pages until one yields items or canLoadBackwards
        // becomes false.
        LaunchedEffect(backwardsPaginatorState, uiState.count) {
            if (uiState.count == 0 && backwardsPaginatorState.canLoadBackwards) {
                loadMore(this, paginatorState)
            }
        }
        
        val hasMore by remember {
            // An empty list counts as having more, whatever the paginator says. For example, a
            // count of 0 with hasMore false still gives true.
            derivedStateOf {
                uiState.count == 0 || backwardsPaginatorState.hasMore
            }
        }
        
        // LoadMore runs in this composition-bound scope, which is cancelled when present leaves
        // composition. Voting and ending a poll run in the injected scope instead.
        val eventScope = rememberCoroutineScope()
        
        fun handleEvents(event: PollAction) {
            when (event) {
                is PollAction.LoadMore -> {
                    loadMore(eventScope, paginatorState)
                }
                is PollAction.SelectPollAnswer -> {
                    scope.launch {
                        voteService.vote(event.pollStartId, event.answerId)
                    }
                }
                is PollAction.EndPoll -> {
                    scope.launch {
                        historyFetcher.fetch(event.pollStartId)
                    }
                }
                is PollAction.SelectFilter -> {
                    historyState = event.filter
                }
            }
        }
        
        return PollHistoryState(
            hasMore,
            backwardsPaginatorState.isLoading,
            historyState,
            uiState,
            ::handleEvents
        )
    }
    
    /**
     * paginate is launched in the given scope so the caller is not suspended. The Job is returned,
     * but neither caller here keeps it.
     */
    private fun loadMore(coroutineScope: CoroutineScope, paginator: Paginator): Job = coroutineScope.launch {
        paginator.paginate(Paginator.Direction.BACKWARDS)
    }
}
