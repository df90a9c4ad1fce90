/*
 * Serializable request carrying a refresh token, encoded under the field name refresh_token.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.clientserverapi.model.authentication.Refresh.Request")
data class Request(
    @SerialName("refresh_token")
    val refreshToken: String
)
