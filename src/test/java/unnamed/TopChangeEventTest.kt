package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopChangeEventTest {
    @Test
    fun moduleEventsTargetTheirViewOnTheirSurface() {
        val change = TopChangeEvent(viewId = 42, surfaceId = 3, value = true)
        val focus = FocusEvent(viewTag = 42, surfaceId = 3)
        assertEquals(listOf(42, 3, 42, 3), listOf(change.viewTag, change.surfaceId, focus.viewTag, focus.surfaceId))
        assertEquals("topChange", change.eventName)
    }
}
