/*
 * Models a key backup version as a sealed type whose serialization is handled by
 * KeyBackupVersionSerializer. V1 pairs its auth data with the fixed v1 algorithm and an optional
 * version. Unknown keeps an algorithm and its raw JSON, and its version is always null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Key backup version data.
 */
@Serializable(with = KeyBackupVersionSerializer::class)
sealed interface KeyBackupVersion {
    /**
     * The backup version.
     */
    val version: String?

    /**
     * Key backup version data for the v1 backup algorithm.
     */
    @Serializable
    @SerialName("net.alvetra.trixnity.clientserverapi.model.keys.SetRoomKeyBackupVersionRequest.V1")
    class V1(
        @SerialName("auth_data")
        val authData: RoomKeyBackupV1AuthData,
        override val version: String? = null,
        val algorithm: RoomKeyBackupAlgorithm.RoomKeyBackupV1 = RoomKeyBackupAlgorithm.RoomKeyBackupV1,
    ) : KeyBackupVersion {
        // Two V1 values are equal only when authData, version and algorithm all match.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is V1) return false

            if (authData != other.authData) return false
            if (version != other.version) return false
            if (algorithm != other.algorithm) return false

            return true
        }

        // Uses the same three fields as equals, so equal values hash alike. A null version adds 0
        // before the next multiply by 31.
        override fun hashCode(): Int {
            var result = authData.hashCode()
            result = 31 * result + (version?.hashCode() ?: 0)
            result = 31 * result + algorithm.hashCode()
            return result
        }

        override fun toString(): String {
            return "V1(authData=$authData, version=$version, algorithm=$algorithm)"
        }
    }

    /**
     * Unknown key backup version.
     */
    data class Unknown(
        val algorithm: RoomKeyBackupAlgorithm,
        val raw: RawJson,
    ) : KeyBackupVersion {
        /**
         * This is fixed at null and is never read from raw.
         */
        override val version: String? = null
    }

    companion object
}
