/*
 * Serializable record of a session's server URL, user and device IDs, sync token, filter IDs,
 * profile and lock flag.
 */
package unnamed

@kotlinx.serialization.Serializable
data class Account(
    val olmPickleKey: String,
    val baseUrl: String,
    val userId: UserId,
    val deviceId: String,
    val syncBatchToken: String?,
    val filterId: String?,
    val backgroundFilterId: String?,
    val displayName: String?,
    val avatarUrl: String?,
    val isLocked: Boolean = false,
)
