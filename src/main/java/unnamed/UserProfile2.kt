/*
 * Holds a user's profile, where only userId is required, and derives a formatted phone number from
 * the raw one on request. The roles list defaults to empty and isGuest to false.
 */
package unnamed

import java.io.IOException
import unnamed.PhoneFormatter.formatPhone

data class UserProfile2(
    val userId: String,
    val displayName: String?,
    val avatarUrl: String?,
    val talkAvatarOrigin: String? = null,
    val isAvatarUpdated: Boolean? = null,
    val profileUrl: String? = null,
    val phoneNumber: String? = null,
    val innerPhone: String? = null,
    val email: String? = null,
    val post: String? = null,
    val department: String? = null,
    val talkUserKey: String? = null,
    val talkDomainLogin: String? = null,
    val roles: List<String> = emptyList(),
    val isLicensed: Boolean? = null,
    val isGuest: Boolean = false
) {

    /** Formatted phone number, or null when it is missing or blank. */
    @Throws(IOException::class)
    fun getPhoneNumberOrNull(): String? {
        // A whitespace-only value such as "  " is treated like null, so formatPhone only receives
        // non-blank input; both cases return null.
        val cleanPhoneN = (if (phoneNumber?.isBlank() == true) null else phoneNumber) ?: return null
        // An IOException from formatPhone is not caught and reaches the caller; @Throws declares
        // it to Java callers.
        return formatPhone(cleanPhoneN)
    }

    // The string form is labelled "UserProfile".
    override fun toString(): String {
        return "UserProfile(userId=$userId, displayName=$displayName, avatarUrl=$avatarUrl, " +
            "talkAvatarOrigin=$talkAvatarOrigin, isAvatarUpdated=$isAvatarUpdated, profileUrl=$profileUrl, " +
            "phoneNumber=$phoneNumber, innerPhone=$innerPhone, email=$email, post=$post, " +
            "department=$department, talkUserKey=$talkUserKey, talkDomainLogin=$talkDomainLogin, " +
            "roles=$roles, isLicensed=$isLicensed, isGuest=$isGuest)"
    }

}
