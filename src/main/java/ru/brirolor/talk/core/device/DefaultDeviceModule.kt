/*
 * Serves as the fallback DeviceModule for ordinary Android devices. It reports picture-in-picture
 * and native conference support without kiosk mode, always enables auto-update and uses the
 * default WebRTC config. Host info is a small JSON object built from the device hostname and SDK
 * level. Apart from the audio strategy, every helper it creates is an object whose methods do
 * nothing or return fixed values, so callers get valid instances with no effect.
 */
package ru.brirolor.talk.core.device

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.view.KeyEvent
import android.webkit.WebView
import org.json.JSONException
import org.json.JSONObject
import ru.brirolor.talk.core.device.strategy.AudioOutputStrategy
import ru.brirolor.talk.core.device.strategy.CallStateNotifier
import ru.brirolor.talk.core.device.strategy.ContentShareSession
import ru.brirolor.talk.core.device.strategy.ContentSharingStrategy
import ru.brirolor.talk.core.device.strategy.KeyEventHandler
import ru.brirolor.talk.core.device.strategy.RoomStatus
import ru.brirolor.talk.core.device.strategy.RoomStatusIndicator
import ru.brirolor.talk.core.device.strategy.SharingAvailabilityNotifier
import ru.brirolor.talk.core.media.DefaultAudioOutputStrategy
import ru.brirolor.talk.webview.features.webrtc.WebRTCConfig
import ru.brirolor.talk.webview.features.webrtc.WebRTCPeerConnectionFactory

class DefaultDeviceModule : DeviceModule {
    override val capabilities = DeviceCapabilities(
        isPictureInPictureSupported = true,
        isNativeConferenceSupported = true,
        isKioskSupported = false
    )

    override val isAutoUpdateEnabled get() = true

    override val webRTCConfig = WebRTCConfig.Default

    @Throws(JSONException::class)
    override fun getHostInfo(): String {
        val hostname = getDeviceHostname()
        // With SDK_INT 33 this yields "Android SDK version: 33".
        val osRelease = "Android SDK version: " + Build.VERSION.SDK_INT

        val hostInfo = JSONObject()
        hostInfo.put("hostname", hostname)
        hostInfo.put("osRelease", osRelease)

        // Serializes to a compact JSON string with the keys hostname and osRelease, for example a
        // hostname of "<brand> <device>".
        return hostInfo.toString()
    }

    /**
     * This is the one factory here that returns a working implementation; it wraps the
     * AudioManager it is given.
     */
    override fun createAudioOutputStrategy(audioManager: AudioManager): AudioOutputStrategy {
        return DefaultAudioOutputStrategy(audioManager)
    }

    override fun createCallStateNotifier(): CallStateNotifier {
        return object : CallStateNotifier {
            override fun onCallStarted() {}
            override fun onCallEnded() {}
        }
    }

    override fun createContentSharingStrategy(
        context: Context,
        onAvailabilityChanged: (Boolean) -> Unit
    ): ContentSharingStrategy {
        return object : ContentSharingStrategy {
            override fun startContentShare(
                peerConnectionFactory: WebRTCPeerConnectionFactory,
                onCameraNotFound: () -> Unit,
                onApproveStartSharing: () -> Unit,
                askCapturePermission: () -> Unit,
            ): ContentShareSession? {
                // Sharing never starts here: the strategy only asks for capture permission and
                // returns null. The camera-not-found and approval callbacks are never invoked, and
                // onAvailabilityChanged is ignored.
                askCapturePermission()
                return null
            }
        }
    }

    override fun createKeyEventHandler(webView: WebView): KeyEventHandler {
        return object : KeyEventHandler {
            /**
             * Returning false marks every key event as not handled by this handler.
             */
            override fun handleKeyEvent(event: KeyEvent): Boolean = false
        }
    }

    override fun createRoomStatusIndicator(): RoomStatusIndicator {
        return object : RoomStatusIndicator {
            override fun setStatus(status: RoomStatus) = Unit
        }
    }

    override fun createSharingAvailabilityNotifier(notifyFrontend: (Boolean) -> Unit): SharingAvailabilityNotifier {
        return object : SharingAvailabilityNotifier {
            /**
             * Frontend readiness and availability changes are ignored, and notifyFrontend is never
             * called, so the frontend gets no availability updates from this module.
             */
            override fun onFrontendReady() = Unit
            override fun onAvailabilityChanged(isAvailable: Boolean) = Unit
            override fun dispose() = Unit
        }
    }
}
