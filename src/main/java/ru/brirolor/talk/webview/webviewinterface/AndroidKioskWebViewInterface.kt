/*
 * Lets the kiosk page's JavaScript control the kiosk. It can switch gadget mode, read host info,
 * report that the front end is ready, turn kiosk mode with a heartbeat on or off, set the
 * auto-update preference and ask for device logs. setKioskMode and disableKioskMode both go
 * through updateKioskMode. That method does nothing when no KioskRepository was supplied;
 * otherwise it changes the heartbeat first and only then reports the new state through
 * kioskModeChangedCallback. disableKioskMode clears the auto-update preference before that step,
 * so the preference is cleared even when there is no repository.
 */
package ru.brirolor.talk.webview.webviewinterface

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import org.json.JSONException
import ru.brirolor.talk.core.device.DeviceModule
import ru.brirolor.talk.core.device.strategy.SharingAvailabilityNotifier
import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.webview.features.filelogger.LogsPeriod
import ru.brirolor.talk.webview.features.kiosk.KioskDeviceMode
import ru.brirolor.talk.webview.repository.KioskLogsRepository
import ru.brirolor.talk.webview.repository.KioskRepository

/**
 *  JSInterface for kiosk gadget module
 */
class AndroidKioskWebViewInterface(
    private val deviceModule: DeviceModule,
    private val sharingAvailabilityNotifier: SharingAvailabilityNotifier,
    private val androidKioskGadgetWebViewInterface: AndroidKioskGadgetWebViewInterface,
    private val talkPreferences: TalkPreferences,
    private val kioskRepository: KioskRepository? = null,
    private val kioskLogsRepository: KioskLogsRepository,
    private val kioskModeChangedCallback: (Boolean) -> Unit,
) {
    @JavascriptInterface
    @Keep
    fun enterKioskMode() {
        androidKioskGadgetWebViewInterface.setGadgetMode()
    }

    @JavascriptInterface
    @Keep
    fun exitKioskMode() {
        androidKioskGadgetWebViewInterface.disableGadgetMode()
    }


    @JavascriptInterface
    @Throws(JSONException::class)
    fun getHostInfo(): String {
        return deviceModule.getHostInfo()
    }

    @JavascriptInterface
    fun onKioskLoaded() {
        // Tells the sharing notifier the page is ready, so it depends on the page calling
        // onKioskLoaded once its front end has loaded.
        sharingAvailabilityNotifier.onFrontendReady()
    }

//    region Kiosk device mode
    @JavascriptInterface
    fun isKioskSupported(): Boolean {
        return deviceModule.capabilities.isKioskSupported
    }

    @JavascriptInterface
    fun setKioskMode(
        kioskKey: String
    ) {
            // The callback is told true only after startHeartbeat has run with the given key; with
            // no repository neither happens.
            updateKioskMode(true) { it.startHeartbeat(kioskKey) }
    }

    /**
     * Heartbeat first, callback second, so listeners of kioskModeChangedCallback see a state whose
     * heartbeat has already started or stopped.
     */
    private fun updateKioskMode(
        isEnabled: Boolean,
        updateHeartbeat: (KioskRepository) -> Unit
    ) {
        // A missing repository ends the call before the callback, so no mode change is ever
        // reported without a heartbeat change.
        val kioskRepository = kioskRepository ?: return
        updateHeartbeat.invoke(kioskRepository)
        kioskModeChangedCallback.invoke(isEnabled)
    }

    @JavascriptInterface
    fun disableKioskMode() {
        // Cleared unconditionally, before and independent of the repository check below.
        talkPreferences.clearMdmAutoUpdateEnabled()
        updateKioskMode(false) { it.stopHeartbeat() }
    }

    @JavascriptInterface
    fun setAutoUpdate(enabled: Boolean) {
        // Stored as given; disableKioskMode is what later clears it.
        talkPreferences.isMdmAutoUpdateEnabled = enabled
    }

//    endregion

    //    region Kiosk device logs
    @JavascriptInterface
    fun collectLogs(start: String, end: String) {
        // The start and end strings go to LogsPeriod unchanged, and the collected logs are tagged
        // with the KIOSK device mode.
        val period = LogsPeriod(start, end)
        kioskLogsRepository.collectLogs(period, KioskDeviceMode.KIOSK)
    }
    //    endregion
}
