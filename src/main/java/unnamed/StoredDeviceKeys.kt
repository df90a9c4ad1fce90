/*
 * Serializable record of signed device keys together with their trust level.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StoredDeviceKeys(
    val value: Signed<DeviceKeys, UserId>,
    val trustLevel: TrustLevel,
)
