/*
 * Serializable server snapshot; missing capabilities default to an empty capability set.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ServerData(
    val versions: GetVersions.Response,
    val mediaConfig: MediaConfig,
    val capabilities: ServerCapabilities? = ServerCapabilities(Capabilities(setOf())),
)
