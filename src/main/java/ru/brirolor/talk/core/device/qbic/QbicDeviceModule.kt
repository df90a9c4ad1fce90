/*
 * Adapts a DefaultDeviceModule for Qbic panels: every override here except
 * createRoomStatusIndicator forwards to the wrapped default module. The one Qbic-specific piece is
 * a QbicRoomStatusIndicator built from the HttpClient passed to the constructor. The HttpClient is
 * not kept as a property; only the lazy initializer captures it.
 */
package ru.brirolor.talk.core.device.qbic

import android.content.Context
import android.media.AudioManager
import android.webkit.WebView

import io.ktor.client.HttpClient

import org.json.JSONException

import ru.brirolor.talk.core.device.DefaultDeviceModule
import ru.brirolor.talk.core.device.DeviceCapabilities
import ru.brirolor.talk.core.device.DeviceModule
import ru.brirolor.talk.core.device.strategy.AudioOutputStrategy
import ru.brirolor.talk.core.device.strategy.CallStateNotifier
import ru.brirolor.talk.core.device.strategy.ContentSharingStrategy
import ru.brirolor.talk.core.device.strategy.KeyEventHandler
import ru.brirolor.talk.core.device.strategy.RoomStatusIndicator
import ru.brirolor.talk.core.device.strategy.SharingAvailabilityNotifier
import ru.brirolor.talk.webview.features.webrtc.WebRTCConfig

/**
 * Device module для Qbic панелей.
 */
class QbicDeviceModule(
    httpClient: HttpClient,
    private val default: DefaultDeviceModule = DefaultDeviceModule()
) : DeviceModule {

    /**
     * Built on the first createRoomStatusIndicator call, not at construction. Kotlin's default
     * lazy mode is synchronized, so concurrent first calls still produce a single instance.
     */
    private val indicator: RoomStatusIndicator by lazy {
        QbicRoomStatusIndicator(httpClient)
    }

    /**
     * This and the next two getters read from the default module on every access rather than
     * copying its values once.
     */
    override val capabilities: DeviceCapabilities
        get() = default.capabilities

    override val webRTCConfig: WebRTCConfig
        get() = default.webRTCConfig

    override val isAutoUpdateEnabled: Boolean
        get() = default.isAutoUpdateEnabled

    override fun createKeyEventHandler(webView: WebView): KeyEventHandler =
        default.createKeyEventHandler(webView)

    override fun createAudioOutputStrategy(audioManager: AudioManager): AudioOutputStrategy =
        default.createAudioOutputStrategy(audioManager)

    override fun createCallStateNotifier(): CallStateNotifier =
        default.createCallStateNotifier()

    override fun createSharingAvailabilityNotifier(
        notifyFrontend: (Boolean) -> Unit,
    ): SharingAvailabilityNotifier =
        default.createSharingAvailabilityNotifier(notifyFrontend)

    /**
     * Any JSONException raised by the default module's getHostInfo reaches the caller unchanged.
     */
    @Throws(JSONException::class)
    override fun getHostInfo(): String = default.getHostInfo()

    override fun createContentSharingStrategy(
        context: Context,
        onAvailabilityChanged: (Boolean) -> Unit,
    ): ContentSharingStrategy =
        default.createContentSharingStrategy(context, onAvailabilityChanged)

    /**
     * Every call returns the same lazily created indicator, so all callers share its state.
     */
    override fun createRoomStatusIndicator(): RoomStatusIndicator = indicator
}
