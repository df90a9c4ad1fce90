/*
 * Identifies a digest algorithm by name, with Sha256 as the one known case and Unknown carrying
 * any other name; serialization goes through DigestAlgorithmSerializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DigestAlgorithmSerializer::class)
sealed interface DigestAlgorithm {

    val name: String

    companion object

    data object Sha256 : DigestAlgorithm {

        override val name = "sha256"
    }

    data class Unknown(override val name: String) : DigestAlgorithm
}
