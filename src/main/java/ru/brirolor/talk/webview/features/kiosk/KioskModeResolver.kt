/*
 * Works out which kiosk mode is active from stored preferences and device capabilities. The
 * recovery manager uses it to decide whether retries should run.
 */
package ru.brirolor.talk.webview.features.kiosk

import ru.brirolor.talk.core.device.DeviceCapabilities
import ru.brirolor.talk.core.preferences.TalkPreferences

class KioskModeResolver(
    private val talkPreferences: TalkPreferences,
    private val deviceCapabilities: DeviceCapabilities,
) {
    /**
     * Gadget flags take precedence: if either flag is set, the result is GADGET even when KIOSK
     * conditions also hold.
     */
    fun activeMode(): KioskDeviceMode? = when {
        talkPreferences.isGadgetControllerWithDeviceOwner ||
            talkPreferences.isGadgetControllerWithoutDeviceOwner -> KioskDeviceMode.GADGET
        deviceCapabilities.isKioskSupported && talkPreferences.hasKioskHeartbeatKey() -> KioskDeviceMode.KIOSK
        else -> null
    }

    fun isActive(): Boolean = activeMode() != null
}
