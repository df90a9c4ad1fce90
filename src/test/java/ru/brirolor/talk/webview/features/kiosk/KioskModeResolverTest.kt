/*
 * Checks how stored preference flags and device support choose the kiosk mode. The resolver is
 * rebuilt after each change, so it reads the current flags. The expected outcomes are: no flags
 * gives no mode, a heartbeat key gives KIOSK when kiosk is supported, and the gadget flag gives
 * GADGET.
 */
package ru.brirolor.talk.webview.features.kiosk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.brirolor.talk.core.device.DeviceCapabilities
import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.core.sentry.SentryManager
import unnamed.SharedPrefsStore

@RunWith(RobolectricTestRunner::class)
class KioskModeResolverTest {
    private val store = SharedPrefsStore(RuntimeEnvironment.getApplication(), "ru.brirolor.talk_preferences_v1")
    private val preferences = TalkPreferences(store, SentryManager(store))

    /**
     * Device support is the only capability that varies here.
     */
    private fun resolver(kioskSupported: Boolean) =
        KioskModeResolver(preferences, DeviceCapabilities(false, false, isKioskSupported = kioskSupported))

    @Test
    fun storedFlagsPickTheMode() {
        assertNull(resolver(kioskSupported = true).activeMode())

        preferences.kioskHeartbeatKey = "heartbeat"
        assertEquals(KioskDeviceMode.KIOSK, resolver(kioskSupported = true).activeMode())
        // The stored key alone is not enough when the device does not support kiosk.
        assertFalse(resolver(kioskSupported = false).isActive())

        preferences.isGadgetControllerWithoutDeviceOwner = true
        // With both the heartbeat key and the gadget flag set, GADGET wins.
        assertEquals(KioskDeviceMode.GADGET, resolver(kioskSupported = true).activeMode())
    }
}
