/*
 * Serializable holder of two instants, encoded under a fixed serial name instead of the Kotlin
 * class name.
 */
package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.brirolor.mobile.core.kmetrika.internal.data.network.model.ApiEventTime")
internal data class ApiEventTime(
    val clientTime: Instant,
    val sendFromClientTime: Instant,
)
