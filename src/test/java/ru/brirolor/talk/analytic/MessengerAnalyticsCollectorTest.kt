/*
 * Publishes UI and domain analytics events on the event bus and checks the enriched parameter maps
 * that reach the gate. RecordingGate is the gate and records every tracked event. Domain answers
 * the collector's room, space and user queries with fixed values, and it can be set to fail the
 * room queries. collect() wires bus, collector and service, publishes the events, then disposes,
 * so each test only reads the recorded list.
 */
package ru.brirolor.talk.analytic

import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import ru.brirolor.talk.analytic.events.domain.DeleteMessageEvent
import ru.brirolor.talk.analytic.events.ui.ViewRoomEvent
import ru.brirolor.talk.analytic.fields.RoomType
import ru.brirolor.talk.analytic.fields.TransitionFrom
import ru.brirolor.talk.messenger.telemetry.KmetrikaGate

class MessengerAnalyticsCollectorTest {
    /**
     * Keeps events in arrival order as name, category and params, so tests can index them by
     * position. Its counters and pause flag are fixed at zero and false.
     */
    class RecordingGate : KmetrikaGate {
        val events = mutableListOf<Triple<String, String, Map<String, Any>>>()
        override val droppedEventCount = 0L
        override val sendFailureCount = 0L
        override val isSendPaused = false
        override fun trackEvent(eventName: String, category: String, params: Map<String, Any>) {
            events += Triple(eventName, category, params)
        }
    }

    /**
     * With roomTypeFails set, the current user's power level in a room is null and roomType
     * throws. The space values and other users' levels stay fixed either way.
     */
    class Domain(private val roomTypeFails: Boolean = false) : AnalyticsDomainQuery {
        override suspend fun currentSpace() = MessengerSpace("space-1", "Team")
        override suspend fun currentUserPowerLevel(roomId: String): Long? = if (roomTypeFails) null else 50L
        override suspend fun currentSpaceUserPowerLevel(): Long? = 100L
        override suspend fun userPowerLevel(roomId: String, userId: String): Long? = 100L
        override suspend fun roomType(roomId: String): RoomType =
            if (roomTypeFails) error("no room") else RoomType.PrivateChat
        override fun currentUserId(): String? = "@me:talk"
    }

    /**
     * The order is required: start() before publishing, so the collector is subscribed, and
     * dispose() after. Dispatchers.Unconfined runs the handling inside publish, so the gate has
     * every event by the time dispose runs.
     */
    private fun collect(domain: Domain, vararg events: ru.brirolor.talk.analytic.events.MessengerAnalyticsEvent): RecordingGate {
        val gate = RecordingGate()
        val bus = MessengerEventBusImpl()
        val collector = MessengerAnalyticsCollector(bus, domain, MessengerAnalyticsServiceFactory().create(gate), Dispatchers.Unconfined)
        collector.start()
        events.forEach(bus::publish)
        collector.dispose()
        return gate
    }

    @Test
    fun uiAndDomainEventsReachTheServiceEnriched() {
        val gate = collect(
            Domain(),
            ViewRoomEvent("!room", TransitionFrom.RoomList),
            DeleteMessageEvent("!room", senderId = "@other:talk", isThread = true),
        )

        val (name, category, view) = gate.events[0]
        // A view_room event goes out with the category "auto".
        assertEquals("view_room" to "auto", name to category)
        // In this map, 50 comes from currentUserPowerLevel, the space id and name come from
        // currentSpace, user_id comes from currentUserId, and the room type is PrivateChat written
        // in snake case.
        assertEquals(
            mapOf(
                "room_id" to "!room", "room_type" to "private_chat", "user_role" to 50L,
                "transition_from" to "RoomList", "user_id" to "@me:talk", "space_id" to "space-1",
                "space_name" to "Team", "platform" to "android",
            ),
            view,
        )
        val delete = gate.events[1].third
        assertEquals("delete_message", gate.events[1].first)
        // The creator role 100 comes from userPowerLevel for the sender, and the deleter role 50
        // is the current user's level in the room.
        assertEquals(100L, delete["creator_user_role"])
        assertEquals(50L, delete["deleter_user_role"])
        // Expected to be false here, where the sender @other:talk differs from the current user
        // @me:talk.
        assertEquals(false, delete["is_one_user"])
        assertEquals(true, delete["is_thread"])
    }

    @Test
    fun failedRoomQueriesLeaveRoomTypeOutAndReportRoleZero() {
        // Here roomType throws and the user's level is null.
        val view = collect(Domain(roomTypeFails = true), ViewRoomEvent("!room", TransitionFrom.Permalink)).events.single().third
        // A failed room-type query drops the key altogether instead of filling in a placeholder.
        assertFalse(view.containsKey("room_type"))
        // A null power level is reported as 0L and not left out.
        assertEquals(0L, view["user_role"])
        assertEquals("Permalink", view["transition_from"])
    }
}
