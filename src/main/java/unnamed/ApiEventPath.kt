/*
 * Serializable value that pairs a category with an action under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.brirolor.mobile.core.kmetrika.internal.data.network.model.ApiEventPath")
data class ApiEventPath(
    val category: String,
    val action: String
)
