/*
 * Represents a key backup version as a sealed type decoded by a custom serializer: either the
 * known V1 shape or Unknown, which keeps raw auth data and its algorithm.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = KeyBackupVersionSerializer::class)
sealed interface KeyBackupVersion {
  data class Unknown(val raw: UnsignedRawMegolmBackupAuthData, val algorithm: Algorithm) :
    KeyBackupVersion

  @Serializable
  @SerialName("net.alvetra.trixnity.clientserverapi.model.keys.GetRoomKeysBackupVersionResponse.V1")
  data class V1(
    @SerialName("auth_data") val authData: MegolmBackupAuthDataV1,
    val count: Long,
    val etag: String,
    val version: String,
    @Serializable(with = DefaultAlgorithmSerializer::class)
    val algorithm: Algorithm.DefaultAlgorithm = Algorithm.DefaultAlgorithm
  ) : KeyBackupVersion
}
