/*
 * Serializable body holding one PushNotification; its serial name is set by @SerialName rather
 * than taken from the class.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.element.android.libraries.push.impl.pushgateway.PushGatewayNotifyBody")
data class PushGatewayNotifyBody(
  val notification: PushNotification,
)
