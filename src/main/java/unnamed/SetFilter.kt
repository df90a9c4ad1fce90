/*
 * Declares a POST endpoint for the user named in the path, typed as an Endpoint of Filters to
 * Response. asUserId goes out under the name user_id.
 */
package unnamed

import io.ktor.resources.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.alvetra.trixnity.core.HttpMethod
import unnamed.HttpMethodType.POST

@Serializable @HttpMethod(POST) @Resource("/_matrix/client/write/api/v1/user/{userId}/filter")
@SerialName("net.alvetra.trixnity.clientserverapi.model.users.SetFilter")
data class SetFilter(
    val userId: UserId,
    @SerialName("user_id")
    val asUserId: UserId? = null,
) : Endpoint<Filters, SetFilter.Response> {
    /**
     * The reply carries the created filter's id under the key filter_id.
     */
    @Serializable
    @SerialName("net.alvetra.trixnity.clientserverapi.model.users.SetFilter.Response")
    data class Response(
        @SerialName("filter_id")
        val filterId: String
    )
}
