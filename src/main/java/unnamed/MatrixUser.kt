/*
 * Carries a user's profile, contact, role and license fields and lets Android pass them through a
 * Parcel. writeToParcel and MatrixUserCreator.createFromParcel must stay in lockstep: fields go in
 * one fixed order, each nullable Boolean is written as a presence int followed by a value int, and
 * roles is written as a string list. CREATOR exposes the creator as a static field so the platform
 * can rebuild instances.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class MatrixUser(
    val userId: UserId,
    val displayName: String? = null,
    val avatarUrl: String? = null,
    val talkAvatarOrigin: String? = null,
    val isAvatarUpdated: Boolean? = null,
    val profileUrl: String? = null,
    val phoneNumber: String? = null,
    val phoneNumberFormatted: String? = null,
    val innerPhone: String? = null,
    val email: String? = null,
    val post: String? = null,
    val department: String? = null,
    val talkUserKey: String? = null,
    val talkDomainLogin: String? = null,
    val roles: List<String> = listOf(),
    val isLicensed: Boolean? = null,
    val isGuest: Boolean = false
) : Parcelable {
    class MatrixUserCreator : Parcelable.Creator<MatrixUser> {
        override fun createFromParcel(source: Parcel): MatrixUser {
            return MatrixUser(
                userId = source.readSerializable() as UserId,
                displayName = source.readString(),
                avatarUrl = source.readString(),
                talkAvatarOrigin = source.readString(),
                isAvatarUpdated = if (source.readInt() == 0) null else source.readInt() != 0,
                profileUrl = source.readString(),
                phoneNumber = source.readString(),
                phoneNumberFormatted = source.readString(),
                innerPhone = source.readString(),
                email = source.readString(),
                post = source.readString(),
                department = source.readString(),
                talkUserKey = source.readString(),
                talkDomainLogin = source.readString(),
                roles = source.createStringArrayList()!!,
                isLicensed = if (source.readInt() == 0) null else source.readInt() != 0,
                isGuest = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MatrixUser?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No field holds a file descriptor, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel field by field, because inserting or moving one
     * write shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(userId)
        dest.writeString(displayName)
        dest.writeString(avatarUrl)
        dest.writeString(talkAvatarOrigin)
        // A nullable Boolean takes one or two ints: a lone 0 for null, or 1 followed by 1 or 0, so
        // false writes 1,0.
        isAvatarUpdated.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        dest.writeString(profileUrl)
        dest.writeString(phoneNumber)
        dest.writeString(phoneNumberFormatted)
        dest.writeString(innerPhone)
        dest.writeString(email)
        dest.writeString(post)
        dest.writeString(department)
        dest.writeString(talkUserKey)
        dest.writeString(talkDomainLogin)
        dest.writeStringList(roles)
        // This uses the same presence-then-value encoding as isAvatarUpdated and is read back by
        // the matching branch in createFromParcel.
        isLicensed.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        // isGuest is never null, so a single int is enough, and any non-zero value reads back as
        // true.
        dest.writeInt(if (isGuest) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = MatrixUserCreator()
    }
}
