/*
 * Serializable push payload whose optional notification defaults to null when the field is absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.element.android.libraries.pushproviders.unifiedpush.PushDataUnifiedPush")
data class PushDataUnifiedPush(
    val notification: PushDataUnifiedPushNotification? = null,
)
