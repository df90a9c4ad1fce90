/*
 * Persists session records through a DAO, converting models and entities with Converters. Saves,
 * deletes and one-shot lookups run under a shared Mutex, so refreshSession's read-then-update
 * cannot interleave with them on the same instance. observeSession takes no lock and maps the DAO
 * query, routed through q48 with the io dispatcher, into FetchResult.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class SessionStoreImpl(
    private val database: SessionDao,
    private val dispatchers: DispatcherProvider,
) : SessionRepository {
    private val mutex = Mutex()

    override suspend fun saveSession(session: StoredSession) {
        mutex.withLock {
            database.insertSession(
                Converters.toEntity(session)
            )
        }
    }

    override fun observeSession(
        owner: String,
        sessionId: String
    ): Flow<FetchResult<StoredSession?>> {
        return q48.b(q48.c(database.selectSession(owner, sessionId)), dispatchers.io())
            .map {
                // Null rows become NotFound; the numeric complete column counts as complete only
                // when it equals 1.
                if(it == null) FetchResult.NotFound else FetchResult.Found(it.payload, it.complete == 1L)
            }
    }

    override suspend fun findSession(owner: String, sessionId: String): StoredSession? {
        return mutex.withLock {
            database.selectSession(owner, sessionId).c()
                ?.let(Converters::toModel)
        }
    }

    override suspend fun findSessionByRoom(owner: String, roomId: String): StoredSession? {
        return mutex.withLock {
            database.selectSessionByRoom(owner, roomId).c()
                ?.let(Converters::toModel)
        }
    }

    override suspend fun refreshSession(session: StoredSession) {
        mutex.withLock {
            // Matches by owner and roomId, not by session id.
            val current = database.selectSessionByRoom(session.owner, session.roomId).c()
                ?.let(Converters::toModel)

            if(current == null) {
                Timber.e("User ${session.userId} not found in session database")
                // Exits the whole function, releasing the lock; unknown rooms write nothing.
                return
            }

            database.updateSession(
                Converters.toEntity(
                    session.copy(
                        selectedRoomId = current.selectedRoomId
                    )
                )
            )
        }
    }

    override suspend fun deleteSession(owner: String, sessionId: String) {
        mutex.withLock {
            database.deleteSession(owner, sessionId)
        }
    }
}
