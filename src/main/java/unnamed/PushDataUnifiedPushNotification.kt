/*
 * Serializable UnifiedPush notification payload; every field defaults to null, so absent keys
 * still decode.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.element.android.libraries.pushproviders.unifiedpush.PushDataUnifiedPushNotification")
data class PushDataUnifiedPushNotification(
    @SerialName("event_id")
    val eventId: String? = null,
    @SerialName("room_id")
    val roomId: String? = null,
    val counts: Counts? = null
)
