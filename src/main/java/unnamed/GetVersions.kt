package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Gets the versions supported by the server.
 */
@HttpMethod(HttpMethodType.GET)
@Resource("/_matrix/client/read/api/v1/versions")
@Auth(AuthRequired.OPTIONAL)
@Serializable
object GetVersions : Endpoint<Unit, GetVersions.Response> {

    /**
     * Both fields have defaults, so a reply missing either key still decodes to an empty list or
     * map.
     */
    @Serializable
    data class Response(
        /**
         * The supported versions.
         */
        val versions: List<String> = listOf(),
        /**
         * Experimental features the server supports.
         */
        @SerialName("unstable_features")
        val unstableFeatures: Map<String, Boolean> = mapOf()
    )
}
