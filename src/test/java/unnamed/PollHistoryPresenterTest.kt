/*
 * Tests PollHistoryPresenter through PresenterHost with a paginator that serves two prepared
 * pages, each after a 40 ms delay. The first page is empty but has more after it. The second holds
 * one ongoing and one ended poll and ends the history, so the presenter should load past an empty
 * page. The last test builds a Paginator whose load always throws and expects the loading flag to
 * be cleared.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PollHistoryPresenterTest {
    /**
     * Pages are taken in order by removeFirst, and a third load would throw NoSuchElementException
     * on the empty deque.
     */
    private val pages = ArrayDeque(listOf(
        PollHistoryPage(emptyList(), hasMore = true),
        PollHistoryPage(listOf(PollHistoryItem("\$a", "Lunch?", false), PollHistoryItem("\$b", "Venue?", true)), hasMore = false),
    ))
    private val votes = mutableListOf<String>()
    private val timeline = object : PollConfig {
        // The delay runs on Dispatchers.Main. One read of PresenterHost.state idles 10 frames of
        // 16 ms, 160 ms in all, which covers both 40 ms loads.
        override val paginatorFlow = MutableStateFlow(Paginator(CoroutineScope(Dispatchers.Main)) { delay(40); pages.removeFirst() })
    }
    private val host = PresenterHost(PollHistoryPresenter(
        CoroutineScope(Dispatchers.Main), VoteService { id, answer -> votes += "${id.full}=$answer" }, HistoryFetcher {}, HistoryEventMapper(), timeline,
    ))

    @Test
    fun anEmptyFirstPageLoadsTheNextUntilPollsAppear() {
        assertEquals(listOf("Lunch?"), host.state.polls.ongoing.map { it.question })
        assertEquals(listOf("Venue?"), host.state.polls.past.map { it.question })
        assertEquals(false, host.state.hasMore)
    }

    @Test
    fun voteGoesToTheVoteService() {
        host.state.eventSink(PollAction.SelectPollAnswer(EventId("\$a"), "yes"))
        host.idle()
        assertEquals(listOf("\$a=yes"), votes)
    }

    @Test
    fun aFailedPageLeavesTheDirectionReadyToLoadAgain() = runBlocking {
        // SupervisorJob keeps the scope alive and the handler swallows the "offline" error, so an
        // exception in a coroutine of this scope does not reach the test.
        val paginator = Paginator(CoroutineScope(SupervisorJob() + CoroutineExceptionHandler { _, _ -> })) { error("offline") }
        paginator.paginate(Paginator.Direction.BACKWARDS)
        // After the failed load, isLoading must be false again so this direction can be paginated
        // later.
        assertEquals(false, paginator.stateFor(Paginator.Direction.BACKWARDS).value.isLoading)
    }
}
