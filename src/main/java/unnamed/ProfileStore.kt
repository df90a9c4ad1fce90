/*
 * Keeps one profile per user id, written one at a time or in bulk as ProfilePair rows.
 * mapSuspending runs transform on each element one after another, in list order; a suspend lambda
 * can be called inside map because map is inline.
 */
package unnamed

/** The user profiles the messenger keeps, by user (ProfileRepository keeps them in the store's Profile table). */
interface ProfileStore {
    suspend fun getProfile(userId: UserId): UserProfile?
    suspend fun putProfile(userId: UserId, profile: UserProfile)
    suspend fun saveProfiles(profiles: List<ProfilePair>)
    suspend fun deleteProfile(userId: UserId)
    suspend fun deleteAll()
}

data class ProfilePair(val userId: UserId, val profile: UserProfile)

/** Maps each element in turn with a suspending [transform]. */
suspend fun <T, R> List<T>.mapSuspending(transform: suspend (T) -> R): List<R> = map { transform(it) }
