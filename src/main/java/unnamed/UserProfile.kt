/*
 * Serializable profile record for one user, where userId is the only required property and every
 * other field defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Thanks to those null defaults, decoding with kotlinx.serialization accepts input that omits any
 * property except userId.
 */
@Serializable
data class UserProfile(
    val userId: UserId,
    val displayName: String? = null,
    val avatarUrl: String? = null,
    val externalAvatarUrl: String? = null,
    val isBot: Boolean? = null,
    val isGuest: Boolean? = null,
    val generalDeactivated: Boolean? = null,
    val post: String? = null,
    val department: String? = null,
    val phoneNumber: String? = null,
    val innerPhone: String? = null,
    val email: String? = null,
    val talkUserKey: String? = null,
    val talkDomainLogin: String? = null,
    val profileUrl: String? = null,
    val roles: List<String>? = null,
    val isLicensed: Boolean? = null,
)
