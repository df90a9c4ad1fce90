/*
 * Defines what a device-specific module must supply: capability flags, auto-update and WebRTC
 * settings, and a JSON host description. It also declares factories for audio output, call-state,
 * content-sharing, key-event, room-status and sharing-availability helpers, built from the
 * context, AudioManager, WebView or callback each one is given.
 */
package ru.brirolor.talk.core.device

import android.content.Context
import android.media.AudioManager
import android.webkit.WebView
import org.json.JSONException
import ru.brirolor.talk.core.device.strategy.AudioOutputStrategy
import ru.brirolor.talk.core.device.strategy.CallStateNotifier
import ru.brirolor.talk.core.device.strategy.ContentSharingStrategy
import ru.brirolor.talk.core.device.strategy.KeyEventHandler
import ru.brirolor.talk.core.device.strategy.RoomStatusIndicator
import ru.brirolor.talk.core.device.strategy.SharingAvailabilityNotifier
import ru.brirolor.talk.webview.features.webrtc.WebRTCConfig

interface DeviceModule {
    val capabilities: DeviceCapabilities

    val isAutoUpdateEnabled: Boolean
    val webRTCConfig: WebRTCConfig

    /**
     * Implementations may throw JSONException while building the host string.
     */
    @Throws(JSONException::class)
    fun getHostInfo(): String

    fun createAudioOutputStrategy(audioManager: AudioManager): AudioOutputStrategy
    fun createCallStateNotifier(): CallStateNotifier
    /**
     * onAvailabilityChanged defaults to a no-op, so callers that don't track availability can
     * leave it out.
     */
    fun createContentSharingStrategy(
        context: Context,
        onAvailabilityChanged: (Boolean) -> Unit = {}
    ): ContentSharingStrategy
    fun createKeyEventHandler(webView: WebView): KeyEventHandler
    fun createRoomStatusIndicator(): RoomStatusIndicator
    fun createSharingAvailabilityNotifier(notifyFrontend: (Boolean) -> Unit): SharingAvailabilityNotifier
}
