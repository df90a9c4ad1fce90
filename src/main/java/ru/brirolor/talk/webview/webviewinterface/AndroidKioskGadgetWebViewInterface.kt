/*
 * Exposes kiosk controls to page JavaScript: gadget mode on and off, the room status indicator and
 * gadget log collection for a period. Enabling falls back to marking the controller active without
 * device owner when gadget mode is unsupported or enableGadgetMode returns false, and the callback
 * receives true either way. Disabling clears that flag, locks the room indicator and notifies the
 * callback, and only then disables gadget mode where supported.
 */
package ru.brirolor.talk.webview.webviewinterface

import android.webkit.JavascriptInterface

import ru.brirolor.talk.core.device.strategy.RoomStatus
import ru.brirolor.talk.core.device.strategy.RoomStatusIndicator
import ru.brirolor.talk.webview.features.filelogger.LogsPeriod
import ru.brirolor.talk.webview.features.kiosk.KioskDeviceMode
import ru.brirolor.talk.webview.features.kiosk.KioskGadgetManager
import ru.brirolor.talk.webview.repository.KioskLogsRepository

import timber.log.Timber

/**
 * Интерфейс для взаимодействия WebView и переключения флага Gadget Mode.
 */
class AndroidKioskGadgetWebViewInterface(
    private val gadgetModeChangedCallback: (enabled: Boolean) -> Unit,
    private val kioskGadgetManager: KioskGadgetManager,
    private val isGadgetModeSupported: Boolean,
    private val roomStatusIndicator: RoomStatusIndicator,
    private val kioskLogsRepository: KioskLogsRepository,
) {
    /**
     * Устанавливает Gadget Mode.
     */
    @JavascriptInterface
    fun setGadgetMode() {
        // Short-circuit: enableGadgetMode is not called at all when the device lacks gadget mode
        // support.
        val gadgetModeEnabledSuccessfully =
            isGadgetModeSupported && kioskGadgetManager.enableGadgetMode()

        if (!gadgetModeEnabledSuccessfully) {
            kioskGadgetManager.setControllerActiveWithoutDeviceOwner(true)
        }

        gadgetModeChangedCallback(true)
    }

    /**
     * Отключает Gadget Mode.
     */
    @JavascriptInterface
    fun disableGadgetMode() {
        kioskGadgetManager.setControllerActiveWithoutDeviceOwner(false)
        roomStatusIndicator.setStatus(RoomStatus.LOCKED)
        gadgetModeChangedCallback(false)
        if (isGadgetModeSupported) {
            kioskGadgetManager.disableGadgetMode()
        }
    }

    /**
     * Обновляет состояние комнаты.
     */
    @JavascriptInterface
    fun setRoomStatus(status: String) {
        // The web status is uppercased before valueOf, so "locked" becomes LOCKED; unknown values
        // are logged and ignored.
        val statusEnum = runCatching { RoomStatus.valueOf(status.uppercase()) }.onFailure {
            Timber.e(it, "Unknown room status from web: $status")
        }.getOrNull() ?: return
        roomStatusIndicator.setStatus(statusEnum)
    }

    /**
     * Вызов сбора логов гаджета.
     */
    @JavascriptInterface
    fun collectLogs(start: String, end: String) {
        // The period strings are forwarded unparsed.
        kioskLogsRepository.collectLogs(LogsPeriod(start, end), KioskDeviceMode.GADGET)
    }
}
