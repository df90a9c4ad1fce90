/*
 * Models a room key backup algorithm as either the known v1 variant with a fixed name or Unknown
 * carrying any other name, each variant bound to its own custom serializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = RoomKeyBackupAlgorithmSerializer::class)
sealed class RoomKeyBackupAlgorithm {
    @Serializable(with = RoomKeyBackupV1Serializer::class)
    data object RoomKeyBackupV1 : RoomKeyBackupAlgorithm() {
        override val name: String
            get() = "m.megolm_backup.v1.curve25519-aes-sha2"
    }

    @Serializable(UnknownSerializer::class)
    data class Unknown(override val name: String) : RoomKeyBackupAlgorithm()

    abstract val name: String

    companion object
}
