/*
 * Persists AuthTokens keyed by a Long in a Room token table, turning rows into AuthTokens on load
 * and AuthTokens back into Token rows on update. Reads run inside withReadTransaction and
 * deletions inside withWriteTransaction, while update calls insert directly without a transaction
 * wrapper.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import net.alvetra.trixnity.client.store.repository.room.TrixnityRoomDatabase

class RoomTransactionStore(
    database: TrixnityRoomDatabase,
) : ArcSubtype2,
    TransactionalStore<Long, AuthTokens> {

    private val roomDao = database.token()

    override suspend fun load(key: Long): AuthTokens? {
        return coroutineScope {
            withReadTransaction {
                roomDao.getById(key)?.let {
                    // MetaData is built only when the row has a userId, and a missing deviceId
                    // then becomes an empty string; token fields pass through as stored.
                    AuthTokens(
                        Tokens(
                            it.accessToken,
                            it.refreshToken
                        ),
                        it.userId?.let { userId -> MetaData(userId, it.deviceId ?: "") })
                }
            }
        }
    }

    override suspend fun update(key: Long, value: AuthTokens) {
        roomDao.insert(
            Token(
                key,
                value.metaData?.userId,
                value.metaData?.deviceId,
                value.tokens?.accessToken,
                value.tokens?.refreshToken
            )
        )
    }

    override suspend fun remove(key: Long) {
        coroutineScope {
            withWriteTransaction {
                roomDao.deleteById(key)
            }
        }
    }

    override suspend fun clearAll() {
        coroutineScope {
            withWriteTransaction {
                roomDao.deleteAll()
            }
        }
    }
}
