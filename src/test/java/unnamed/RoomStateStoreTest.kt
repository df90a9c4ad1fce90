/*
 * Follows one RoomStateStore through its outcomes. It starts as Idle(false) with its two strings.
 * sendWithDelay makes it Pending, sendTyping(false) gives Fetched, and sendTyping(true) gives
 * Throttled. emitEvent replaces the outcome and the second string together, and sendReadReceipt
 * returns it to Idle(false).
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConfigFetchResult.Outcome

@RunWith(RobolectricTestRunner::class)
class RoomStateStoreTest {
    @Test
    fun aCheckGoesFromIdleThroughPendingToItsResultAndBack() = runBlocking {
        val check = RoomStateStore("Permission", "Notifications may be shown", readReceiptsEnabled = false, isTyping = true)
        assertEquals(ConfigFetchResult("Permission", "Notifications may be shown", Outcome.Idle(false)), check.state.value)
        check.sendWithDelay()
        assertEquals(Outcome.Pending, check.state.value.outcome)
        check.sendTyping(false)
        // Fetched carries isTyping = true from the constructor, not the false passed in this call.
        assertEquals(Outcome.Fetched(isTyping = true), check.state.value.outcome)
        check.sendTyping(true)
        assertEquals(Outcome.Throttled, check.state.value.outcome)
        // The first string is kept, while the outcome and the second string are replaced.
        check.emitEvent(Outcome.Pending, roomName = "Open the settings")
        assertEquals(ConfigFetchResult("Permission", "Open the settings", Outcome.Pending), check.state.value)
        check.sendReadReceipt()
        assertEquals(Outcome.Idle(false), check.state.value.outcome)
    }
}
