/*
 * Checks how the factory turns a push data map into a NotificationMessage. The clock is fixed, so
 * the age of a call push is exact. A message id and URL are always required. A call counts as a
 * call only when it was sent no more than a minute before now, and otherwise it becomes a normal
 * notification.
 */
package ru.brirolor.talk.services.notification.common

import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.brirolor.talk.core.utils.DateTimeProvider
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationMessage
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationType

@RunWith(RobolectricTestRunner::class)
class NotificationFactoryTest {
    private val now = OffsetDateTime.parse("2026-12-14T10:00:00Z")
    /**
     * A fixed clock keeps the age of sentAt exact in every test.
     */
    private val factory = NotificationFactory(object : DateTimeProvider {
        override val currentDateTime = now
    })

    /**
     * Every push carries a message id and URL, and the extra pairs are added after them.
     */
    private fun push(vararg extra: Pair<String, String>) =
        factory.fromRemoteMessage(mapOf("pushapi.messageId" to "m1", "url" to "https://talk.test/r") + extra)

    @Test
    fun callSentWithinAMinuteIsACall() {
        // Sixty seconds old is the boundary and still counts as a call. The next test shows that
        // 61 seconds makes it normal.
        val message = push("type" to "call", "title" to "Anna", "roomName" to "r", "sentAt" to now.minusSeconds(60).toString())
        assertEquals(NotificationMessage("Anna", "m1", "https://talk.test/r", "", "r", NotificationType.Call), message)
    }

    @Test
    fun lateOrUndatedCallIsANormalNotification() {
        assertEquals(NotificationType.Normal, push("type" to "call", "sentAt" to now.minusSeconds(61).toString())?.type)
        // With no sentAt at all, the age cannot be checked, and the call is downgraded.
        assertEquals(NotificationType.Normal, push("type" to "call")?.type)
    }

    @Test
    fun pushWithoutUrlOrMessageIdIsIgnored() {
        // Either required key on its own is not enough, and the factory returns null.
        assertNull(factory.fromRemoteMessage(mapOf("pushapi.messageId" to "m1")))
        assertNull(factory.fromRemoteMessage(mapOf("url" to "https://talk.test/r")))
    }
}
