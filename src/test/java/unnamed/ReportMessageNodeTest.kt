package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportMessageNodeTest {
    private val reports = mutableListOf<Triple<EventId, String, UserId?>>()
    private val room = object : ReportableRoom {
        override suspend fun reportContent(eventId: EventId, reason: String, blockUserId: UserId?): Result<Unit> {
            reports += Triple(eventId, reason, blockUserId)
            return Result.success(Unit)
        }
    }
    private val factory = ReportMessagePresenter.Factory { ReportMessagePresenter(it, room) }

    @Test
    fun theNodeOpensTheScreenAndASubmitWithTheSwitchOnReportsAndBlocksTheSender() {
        val event = EventId("\$spam")
        val sender = UserId("@bob:host")
        val screen = ScreenHost { ReportMessageNode(it, listOf(ReportMessageNode.Inputs(event, sender)), factory) }
        assertTrue(screen.shows("Block user"))

        val host = PresenterHost(factory.create(ReportMessagePresenter.Args(event, sender)))
        host.state.onEvent(ReportEvent.ReasonChanged("spam"))
        host.state.onEvent(ReportEvent.SwitchChanged)
        host.state.onEvent(ReportEvent.SubmitClicked)
        assertTrue(host.state.result is AsyncState.Success)
        assertEquals(listOf(Triple(event, "spam", sender)), reports)
    }
}
