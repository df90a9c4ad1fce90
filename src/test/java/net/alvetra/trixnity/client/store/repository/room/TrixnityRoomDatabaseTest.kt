/*
 * Tests each DAO of TrixnityRoomDatabase against a real Room database under Robolectric. Rows are
 * written and read back, replaced by a second write with the same key, and removed by key, by room
 * or in bulk. Each test gets a fresh in-memory database from the field initializer and closes it
 * afterwards. The last test uses a named file database to check that rows survive closing and
 * reopening.
 */
package net.alvetra.trixnity.client.store.repository.room

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import net.folivo.trixnity.core.model.EventId
import net.folivo.trixnity.core.model.RoomId
import net.folivo.trixnity.core.model.events.m.RelationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.GlobalAccountData
import unnamed.MediaCacheMapping
import unnamed.MediaMeta
import unnamed.OlmAccount
import unnamed.OlmForgetFallbackKeyAfter
import unnamed.OutboundMegolmSession
import unnamed.OutdatedKeys
import unnamed.PendingTimelineEventRefetch
import unnamed.RoomDeviceKeys
import unnamed.RoomState
import unnamed.RoomUser
import unnamed.TalkPermission
import unnamed.TimelineEvent
import unnamed.TimelineEventRelation
import unnamed.Token
import unnamed.UserId
import net.folivo.trixnity.core.model.UserId as MatrixUserId

@RunWith(RobolectricTestRunner::class)
class TrixnityRoomDatabaseTest {
    /**
     * JUnit builds a new test instance for each test, so every test starts with an empty in-memory
     * database.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), TrixnityRoomDatabase::class.java,
    ).build()
    private val room = RoomId("!r:host")
    private val other = RoomId("!o:host")
    /**
     * The backslash keeps the dollar sign literal, so only n is a template and ids read as the
     * dollar sign, e and the number.
     */
    private fun ev(n: Int) = EventId("\$e$n")

    @After
    fun close() = db.close()

    @Test
    fun timelineEventsAndRelationsAreSavedReadAndDeleted() = runBlocking {
        val events = db.timelineEvent()
        // In room, ev 1 has a null fourth argument, while ev 2 and ev 3 name ev 1 there and carry
        // 20 and 30 as their last value; the other room also gets an ev 1.
        events.save(listOf(TimelineEvent(room, ev(1), "a", null, 10), TimelineEvent(room, ev(2), "b", ev(1), 20)))
        events.save(TimelineEvent(room, ev(3), "c", ev(1), 30))
        events.save(TimelineEvent(other, ev(1), "x", null, 5))
        // The room list holds only ev 1. Events that name ev 1 in the fourth argument are left
        // out, and so is the other room's ev 1.
        assertEquals(listOf(ev(1)), events.getLatestRoomEvents(room, 10).first().map { it.eventId })
        // Thread events come newest first by their last value, 30 before 20, so ev 3 leads.
        assertEquals(listOf(ev(3), ev(2)), events.getThreadEvents(room, ev(1), 10).first().map { it.eventId })
        assertEquals(ev(3), events.getLatestThreadEvent(room, ev(1))?.eventId)
        // An unknown id such as ev 9 is skipped rather than returned, leaving two rows.
        assertEquals(setOf("a", "c"), events.getByEventIds(room, listOf(ev(1), ev(3), ev(9))).map { it.value }.toSet())
        // Saving again under the same room and event id replaces the row instead of failing or
        // adding one.
        events.save(TimelineEvent(room, ev(1), "a2", null, 10))
        assertEquals("a2", events.getByEventId(room, ev(1))?.value)
        events.deleteEvent(room, ev(2))
        assertNull(events.getByEventId(room, ev(2)))
        // Deleting by room removes only that room's events; the other room's ev 1 with the same id
        // is kept.
        events.deleteByRoomId(room)
        assertEquals("x", events.getByEventId(other, ev(1))?.value)

        val relations = db.timelineEventRelation()
        val reply = TimelineEventRelation(room, ev(2), RelationType.Reply, ev(1), 1)
        relations.insertRelations(listOf(reply, TimelineEventRelation(room, ev(3), RelationType.Reply, ev(1), 2)))
        relations.insertRelation(TimelineEventRelation(room, ev(4), RelationType.Replace, ev(1), 3))
        // The Replace relation of ev 4 is filtered out by type, leaving the two replies.
        assertEquals(setOf(ev(2), ev(3)), relations.getRelations(ev(1), room, RelationType.Reply).map { it.eventId }.toSet())
        // A relation read back by all four keys equals the inserted one, so no field is lost.
        assertEquals(reply, relations.getRelation(ev(1), room, RelationType.Reply, ev(2)))
        relations.deleteRelation(ev(1), room, RelationType.Reply, ev(2))
        assertEquals(listOf(ev(3)), relations.getRelations(ev(1), room, RelationType.Reply).map { it.eventId })
        // Deleting by room clears relations of every type, the Replace one included.
        relations.deleteByRoomId(room)
        assertTrue(relations.getRelations(ev(1), room, RelationType.Replace).isEmpty())
    }

    @Test
    fun roomStateAndUsersAreSavedReadAndDeleted() = runBlocking {
        val states = db.roomState()
        states.insertStates(listOf(RoomState(room, "m.room.member", "@a:h", "{1}"), RoomState(room, "m.room.member", "@b:h", "{2}")))
        states.insertState(RoomState(other, "m.room.member", "@a:h", "{3}"))
        // A second state for the same room, type and state key replaces the first, so the count
        // below stays 2.
        states.insertState(RoomState(room, "m.room.member", "@a:h", "{1b}"))
        assertEquals("{1b}", states.getState(room, "m.room.member", "@a:h")?.event)
        assertEquals(2, states.getStates(room, "m.room.member").size)
        // One query covers several rooms for a single type and state key, giving one state per
        // room.
        assertEquals(setOf("{1b}", "{3}"), states.getStatesByRoomsAndType(setOf(room, other), "m.room.member", "@a:h").map { it.event }.toSet())
        states.deleteState(room, "m.room.member", "@b:h")
        states.deleteByRoomId(other)
        // After deleting one state key in room and the whole other room, only the replaced state
        // is left across both.
        assertEquals(listOf("{1b}"), states.getStates(room, "m.room.member").map { it.event } + states.getStates(other, "m.room.member").map { it.event })

        val users = db.roomUser()
        val alice = MatrixUserId("@a:h")
        users.insertUsers(listOf(RoomUser(alice, room, "A"), RoomUser(MatrixUserId("@b:h"), room, "B")))
        // The same user in the same room replaces the stored name.
        users.insertUser(RoomUser(alice, room, "A2"))
        assertEquals("A2", users.getUser(alice, room)?.value)
        // deleteUser takes the room first, while getUser takes the user first.
        users.deleteUser(room, alice)
        assertEquals(listOf("B"), users.getUsers(room).map { it.value })
        users.deleteAll()
        assertTrue(users.getUsers(room).isEmpty())
    }

    @Test
    fun keysAndAccountRecordsAreSavedReadAndDeleted() = runBlocking {
        val bob = UserId("@bob:h")
        db.deviceKeys().insert(RoomDeviceKeys(bob, "k1"))
        // A second insert for the same user replaces the keys instead of adding a row.
        db.deviceKeys().insert(RoomDeviceKeys(bob, "k2"))
        assertEquals("k2", db.deviceKeys().getByUserId(bob)?.value)
        db.deviceKeys().deleteByUserId(bob)
        assertNull(db.deviceKeys().getByUserId(bob))

        db.outdatedKeys().insert(OutdatedKeys(1, "[\"@bob:h\"]"))
        assertEquals("[\"@bob:h\"]", db.outdatedKeys().getById(1)?.value)
        db.outdatedKeys().deleteByIdSuspend(1)
        assertNull(db.outdatedKeys().getById(1))

        db.olmAccount().insert(OlmAccount(1, "p1"))
        db.olmAccount().insert(OlmAccount(1, "p2"))
        assertEquals("p2", db.olmAccount().getById(1)?.pickled)
        db.olmAccount().deleteAll()
        assertNull(db.olmAccount().getById(1))

        // An instant built from whole milliseconds comes back equal after storage.
        val after = Instant.fromEpochMilliseconds(1_700_000_000_000)
        db.olmForgetFallbackKeyAfter().insert(OlmForgetFallbackKeyAfter(1, after))
        assertEquals(after, db.olmForgetFallbackKeyAfter().getById(1)?.instant)
        db.olmForgetFallbackKeyAfter().deleteById(1)
        assertNull(db.olmForgetFallbackKeyAfter().getById(1))

        db.outboundMegolmSession().insert(OutboundMegolmSession(room, "s"))
        assertEquals("s", db.outboundMegolmSession().getByRoomId(room)?.value)
        db.outboundMegolmSession().deleteByRoomId(room)
        assertNull(db.outboundMegolmSession().getByRoomId(room))

        // The refresh token is null here, and the whole token is compared, so a null must
        // round-trip too.
        val token = Token(1, bob, "DEV", "at", null)
        db.token().insert(token)
        assertEquals(token, db.token().getById(1))
        db.token().deleteById(1)
        assertNull(db.token().getById(1))

        db.talkPermissions().insert(TalkPermission(1, "{}"))
        assertEquals("{}", db.talkPermissions().getById(1)?.value)
        db.talkPermissions().deleteAll()
        assertNull(db.talkPermissions().getById(1))
    }

    @Test
    fun accountDataMediaAndRefetchesAreSavedReadAndDeleted() = runBlocking {
        val data = db.globalAccountData()
        data.save(GlobalAccountData("m.direct", "", "{}"))
        data.save(GlobalAccountData("m.secret", "a", "{a}"))
        data.save(GlobalAccountData("m.secret", "b", "{b}"))
        // Both keys of one type are returned; they are sorted because the test does not rely on
        // query order.
        assertEquals(listOf("a", "b"), data.getByType("m.secret").map { it.key }.sorted())
        data.delete("m.secret", "a")
        assertNull(data.get("m.secret", "a"))
        assertEquals("{}", data.get("m.direct", "")?.event)

        val mapping = MediaCacheMapping("cache://1", "f1", "mxc://h/1", "a.png", 5, "image/png", true, false,
            null, null, 32, 16, null, null, "LKO2")
        db.mediaCacheMapping().insert(mapping)
        // The mapping, nulls included, reads back equal through its cache uri key.
        assertEquals(mapping, db.mediaCacheMapping().getByCacheUri("cache://1"))
        db.mediaCacheMapping().deleteByCacheUri("cache://1")
        assertNull(db.mediaCacheMapping().getByCacheUri("cache://1"))

        val meta = MediaMeta("cache://1", "mxc://h/1", "/x/a.png", null, 5, "image/png", false, 7)
        db.mediaMeta().insert(meta)
        assertEquals(meta, db.mediaMeta().getByCacheUri("cache://1"))
        db.mediaMeta().deleteAll()
        assertNull(db.mediaMeta().getByCacheUri("cache://1"))

        val refetches = db.pendingTimelineEventRefetch()
        assertFalse(refetches.hasAny())
        refetches.insert(PendingTimelineEventRefetch(room, ev(1), 100, 0))
        // The same room and event replaces the row, so the later failure count 2 wins over 0.
        refetches.insert(PendingTimelineEventRefetch(room, ev(1), 100, 2))
        refetches.insert(PendingTimelineEventRefetch(other, ev(2), 200, 0))
        assertEquals(2, refetches.getByRoomAndEvent(room, ev(1))?.failureCount)
        refetches.deleteByRoomAndEvent(room, ev(1))
        // Deleting by room and event leaves only the other room's refetch.
        assertEquals(listOf(ev(2)), refetches.getAll().map { it.eventId })
        refetches.deleteByRoomId(other)
        assertFalse(refetches.hasAny())
    }

    @Test
    fun aSavedStoreOpensAgainWithItsSchema() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Unlike the in-memory database, a named file database keeps its rows after close, so a
        // second builder on the same name reads them through the schema Room created.
        val file = Room.databaseBuilder(app, TrixnityRoomDatabase::class.java, "trixnity-test.db").build()
        file.token().insert(Token(1, UserId("@bob:h"), "DEV", "at", "rt"))
        file.close()
        val reopened = Room.databaseBuilder(app, TrixnityRoomDatabase::class.java, "trixnity-test.db").build()
        assertEquals("rt", reopened.token().getById(1)?.refreshToken)
        reopened.close()
    }
}
