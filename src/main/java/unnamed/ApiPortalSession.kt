/*
 * Serializable model holding one optional portal user id, kept under the serial name given on it.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.brirolor.mobile.core.kmetrika.internal.data.network.model.session.ApiPortalSession")
private data class ApiPortalSession(
    @SerialName("portalUserId")
    val portalUserId: String?,
)
