/*
 * Runs the store repositories against an in-memory Room database built from TrixnityRoomDatabase.
 * JUnit makes a new instance for each test, so each test gets its own database, closed afterwards.
 * ReadTransactionElement and WriteTransactionElement, each holding its own Mutex, are added to the
 * coroutine context to mark a block as a read or a write. The tests expect login tokens to be
 * saved, loaded and removed, fallback key times to refuse access outside a transaction of the
 * matching kind, and unparsable profile JSON to read as absent.
 */
package unnamed

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import net.alvetra.trixnity.client.store.repository.room.TrixnityRoomDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoreRepositoriesTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TrixnityRoomDatabase::class.java).build()
    private val read = ReadTransactionElement(Mutex())
    private val write = WriteTransactionElement(Mutex())

    @After
    fun close() = db.close()

    @Test
    fun loginTokensAreSavedReadAndDeletedInTransactions() = runBlocking {
        val store = RoomTransactionStore(db)
        // update is called here with no transaction element and succeeds, unlike the fallback key
        // store below, which throws in that case.
        store.update(1, AuthTokens(Tokens("access", "refresh"), MetaData(UserId("@u:host"), "DEV")))
        // A null refresh token and null metadata survive the round trip as null.
        store.update(2, AuthTokens(Tokens("a2", null), null))
        withContext(read) {
            val first = store.load(1)!!
            assertEquals(Tokens("access", "refresh"), first.tokens)
            assertEquals("@u:host" to "DEV", first.metaData!!.userId.value to first.metaData!!.deviceId)
            assertEquals(AuthTokens(Tokens("a2", null), null), store.load(2))
            // An id that was never written loads as null rather than throwing.
            assertNull(store.load(3))
        }
        withContext(write) { store.remove(1) }
        withContext(read) { assertNull(store.load(1)) }
        withContext(write) { store.clearAll() }
        withContext(read) { assertNull(store.load(2)) }
    }

    @Test
    fun fallbackKeyTimesNeedTheTransactionOfTheirKind() = runBlocking {
        val store = TimelineEventStore(db)
        val at = Instant.fromEpochMilliseconds(1_000)
        // With no transaction element, update throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { runBlocking { store.update(7, at) } }
        withContext(write) { store.update(7, at) }
        // A write transaction does not allow load; reads need the read element.
        assertThrows(IllegalStateException::class.java) { runBlocking { withContext(write) { store.load(7) } } }
        withContext(read) { assertEquals(at, store.load(7)) }
        withContext(write) { store.remove(7) }
        withContext(read) { assertNull(store.load(7)) }
    }

    @Test
    fun profilesAreKeptAsJsonAndAnUnreadableOneCountsAsAbsent() = runBlocking {
        val store = ProfileRepository(db, Json)
        val me = UserId("@me:host")
        val other = UserId("@other:host")
        // An empty list is accepted outside any transaction without an error.
        store.saveProfiles(emptyList())
        withContext(write) {
            store.putProfile(me, UserProfile(me, displayName = "Me"))
            store.saveProfiles(listOf(ProfilePair(other, UserProfile(other, roles = listOf("admin")))))
        }
        withContext(read) {
            assertEquals("Me", store.getProfile(me)?.displayName)
            assertEquals(listOf("admin"), store.getProfile(other)?.roles)
        }
        // Truncated JSON is written for me straight through the DAO, past the repository, so
        // getProfile must give null instead of failing.
        db.profile().saveProfile(StoredProfile(me, "{\"displayName\":"))
        withContext(write) { store.deleteProfile(other) }
        // Both give null: the profile for me can no longer be parsed, and the one for other was
        // deleted.
        withContext(read) { assertNull(store.getProfile(me)); assertNull(store.getProfile(other)) }
    }
}
