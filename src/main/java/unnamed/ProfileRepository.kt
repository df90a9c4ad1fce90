/*
 * Stores user profiles through the Room DAO as rows holding the profile's JSON text, implementing
 * ProfileStore. Every read needs a ReadTransaction and every write needs a WriteTransaction
 * element already in the caller's coroutine context, and a missing element makes error throw
 * IllegalStateException. Bulk saves encode before taking the lock, while single saves encode
 * inside it. On read, a row that fails to decode comes back as null, just as a missing row does.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import net.alvetra.trixnity.client.store.repository.room.TrixnityRoomDatabase

/**
 * Репозиторий анкет на Room-БД клиента.
 *
 * [UserProfile] сериализуется в JSON через [storage] и сохраняется строкой в колонку [StoredProfile.json];
 * при чтении декодируется обратно. Обращения к DAO выполняются под мьютексом транзакции из контекста корутины.
 */
internal class ProfileRepository(
    db: TrixnityRoomDatabase,
    private val storage: Json,
) : ProfileStore {

    private val profileDao = db.profile()

    override suspend fun getProfile(userId: UserId): UserProfile? = coroutineScope {
        // The scope created by coroutineScope inherits the caller's context elements, so the
        // transaction has to be installed by the caller before this call.
        val transaction = coroutineContext[ReadTransaction] ?: error("read transaction is missing")
        transaction.mutex.withLock {
            // Both an absent row and an undecodable row yield null here.
            profileDao.getProfile(userId)?.let { it.readProfile() }
        }
    }

    override suspend fun putProfile(userId: UserId, profile: UserProfile) {
        coroutineScope {
            val transaction = coroutineContext[WriteTransaction] ?: error("write transaction is missing")
            transaction.mutex.withLock {
                // Unlike saveProfiles, the JSON encoding here runs while the mutex is held.
                profileDao.saveProfile(encodeProfile(profile, userId))
            }
        }
    }

    override suspend fun saveProfiles(profiles: List<ProfilePair>) {
        // An empty list returns before the transaction lookup, so this succeeds even when no
        // WriteTransaction is in the context.
        if (profiles.isEmpty()) return
        // Кодируем все анкеты до входа в транзакцию.
        val encoded = profiles.mapSuspending { pair -> encodeProfile(pair.profile, pair.userId) }
        coroutineScope {
            val transaction = coroutineContext[WriteTransaction] ?: error("write transaction is missing")
            transaction.mutex.withLock {
                // All encoded rows go to the DAO in one call under a single lock acquisition.
                profileDao.saveProfiles(encoded)
            }
        }
    }

    override suspend fun deleteProfile(userId: UserId) {
        coroutineScope {
            val transaction = coroutineContext[WriteTransaction] ?: error("write transaction is missing")
            transaction.mutex.withLock {
                profileDao.deleteProfile(userId)
            }
        }
    }

    override suspend fun deleteAll() {
        coroutineScope {
            val transaction = coroutineContext[WriteTransaction] ?: error("write transaction is missing")
            transaction.mutex.withLock {
                profileDao.deleteAll()
            }
        }
    }

    /** JSON-сериализация анкеты в [StoredProfile]. */
    private fun encodeProfile(profile: UserProfile, userId: UserId): StoredProfile {
        storage.prepareForJsonSerialization()
        val json = storage.encodeToString(UserProfile.serializer(), profile)
        return StoredProfile(userId = userId, json = json)
    }

    /** JSON-десериализация анкеты. Если JSON не декодируется — логируем и возвращаем `null`. */
    private fun StoredProfile.readProfile(): UserProfile? {
        // Only SerializationException is caught; any other exception thrown while decoding
        // propagates out of getProfile.
        return try {
            val text = json
            storage.prepareForJsonSerialization()
            storage.decodeFromString(UserProfile.serializer(), text)
        } catch (e: SerializationException) {
            Logger.w(e, "Profiles") { "${userId}: профиль в БД не читается, считаем что его нет" }
            null
        }
    }
}
