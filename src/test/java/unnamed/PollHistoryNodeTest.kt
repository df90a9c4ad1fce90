package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PollHistoryNodeTest {
    @Test
    fun screenLoadsPastAnEmptyPageAndSwitchesToPastPolls() {
        val pages = ArrayDeque(listOf(
            PollHistoryPage(emptyList(), hasMore = true),
            PollHistoryPage(listOf(PollHistoryItem("\$a", "Lunch?", false), PollHistoryItem("\$b", "Venue?", true)), hasMore = false),
        ))
        val timeline = object : PollConfig {
            override val paginatorFlow = MutableStateFlow(Paginator(CoroutineScope(Dispatchers.Main)) { delay(40); pages.removeFirst() })
        }
        val presenters = PollHistoryPresenterFactory.create(
            { CoroutineScope(Dispatchers.Main) }, { VoteService { _, _ -> } }, { HistoryFetcher {} }, { HistoryEventMapper() }, { timeline },
        )
        val factory = PollHistoryNodeAssistedFactory.createFactoryProvider(PollHistoryNodeFactory.create(presenters)).get()
        val screen = ScreenHost { factory.interpret(it, emptyList()) }
        assertTrue(screen.shows("Lunch?"))
        assertFalse(screen.shows("Load more"))
        screen.click("Past")
        assertTrue(screen.shows("Venue?"))
        assertFalse(screen.shows("Lunch?"))
    }
}
