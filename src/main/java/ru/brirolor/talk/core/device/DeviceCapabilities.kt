/*
 * Groups the three feature flags a DeviceModule reports for the current device.
 */
package ru.brirolor.talk.core.device

data class DeviceCapabilities(
    val isPictureInPictureSupported: Boolean,
    val isNativeConferenceSupported: Boolean,
    val isKioskSupported: Boolean
)
