/*
 * Serializable operating system description carrying a name and a version string.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.mobile.core.metrics.internal.data.network.model.appinfo.ApiOsInfo")
internal data class ApiOsInfo(
    val name: String,
    val version: String,
)
