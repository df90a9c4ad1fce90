/*
 * Supplies the Yealink implementations of the device strategies, built on the vendor SDK objects
 * passed in. Capabilities and WebRTC configuration are fixed, while isAutoUpdateEnabled is read
 * from preferences. The sharing notifier buffers the latest availability in a StateFlow until the
 * frontend reports ready. Content sharing relies on a ContentShareCameraManager that starts
 * monitoring as soon as the strategy is created. The call-state notifier and room indicator are
 * stateless objects, and a new one is created on each request.
 */
package ru.brirolor.talk.core.device.yealink

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.webkit.WebView

import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import ru.brirolor.talk.core.device.DeviceCapabilities
import ru.brirolor.talk.core.device.DeviceModule
import ru.brirolor.talk.core.device.getDeviceHostname
import ru.brirolor.talk.core.device.strategy.AudioOutputStrategy
import ru.brirolor.talk.core.device.strategy.CallStateNotifier
import ru.brirolor.talk.core.device.strategy.ContentShareSession
import ru.brirolor.talk.core.device.strategy.ContentSharingStrategy
import ru.brirolor.talk.core.device.strategy.KeyEventHandler
import ru.brirolor.talk.core.device.strategy.RoomStatus
import ru.brirolor.talk.core.device.strategy.RoomStatusIndicator
import ru.brirolor.talk.core.device.strategy.SharingAvailabilityNotifier
import ru.brirolor.talk.core.media.yealink.YealinkAudioOutputStrategy
import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.webview.features.webrtc.WebRTCConfig
import ru.brirolor.talk.webview.features.webrtc.WebRTCPeerConnectionFactory
import ru.brirolor.talk.webview.features.webrtc.yealink.ContentShareCameraManager

import timber.log.Timber

import unnamed.ApkInstallManager
import unnamed.PartnerManager
import unnamed.YealinkSdk

/**
 * Device module для Yealink.
 *
 * Поддерживаемые функции:
 * - Аудиовывод: [YealinkAudioOutputStrategy]
 * - Обработка нажатий клавиш: [YealinkKeyEventDelegate]
 * - Демонстрация контента: через [ContentShareCameraManager]
 * - WebRTC: YL-специфичная конфигурация
 * - Host info: Android API version + firmware version
 * - Call status: через [PartnerManager.setCallState]
 */
class YealinkKioskDeviceModule(
    private val ylPartnerManager: PartnerManager,
    private val ylDeviceManager: ApkInstallManager,
    private val talkPreferences: TalkPreferences,
) : DeviceModule {

    /**
     * Fixed for this device: picture-in-picture and native conference are off, and kiosk mode is
     * on.
     */
    override val capabilities = DeviceCapabilities(
        isPictureInPictureSupported = false,
        isNativeConferenceSupported = false,
        isKioskSupported = true
    )

    override val webRTCConfig: WebRTCConfig = WebRTCConfig.Yealink

    /**
     * Read from preferences on every access, so a changed preference takes effect without
     * rebuilding the module.
     */
    override val isAutoUpdateEnabled: Boolean
        get() = talkPreferences.isMdmAutoUpdateEnabled

    override fun createKeyEventHandler(webView: WebView): KeyEventHandler =
        YealinkKeyEventDelegate(webView)

    /**
     * requireNonNull throws a NullPointerException right here if the SDK returns no audio device,
     * so the failure happens when the strategy is created, not later.
     */
    override fun createAudioOutputStrategy(audioManager: AudioManager): AudioOutputStrategy =
        YealinkAudioOutputStrategy(Objects.requireNonNull(YealinkSdk.audioDevice()))

    /**
     * Each event forwards one fixed numeric state to the partner manager. One value is used for
     * call start and a different one for call end.
     */
    override fun createCallStateNotifier(): CallStateNotifier = object : CallStateNotifier {
        override fun onCallStarted() {
            ylPartnerManager.setCallState(3)
        }

        override fun onCallEnded() {
            ylPartnerManager.setCallState(4)
        }
    }

    /**
     * Status changes are accepted and ignored.
     */
    override fun createRoomStatusIndicator(): RoomStatusIndicator = object : RoomStatusIndicator {
        override fun setStatus(status: RoomStatus) {
            // Статус комнаты на Yealink не визуализируется.
        }
    }

    override fun createSharingAvailabilityNotifier(notifyFrontend: (Boolean) -> Unit): SharingAvailabilityNotifier =
        object : SharingAvailabilityNotifier {
            // The SupervisorJob keeps the scope alive if one collector fails. Dispatchers.Main
            // runs notifyFrontend on the main thread.
            private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
            // The flow starts at false and keeps only the latest value. Equal consecutive values
            // are not re-emitted. Example: true, false, true before the frontend is ready means
            // the frontend later receives a single true.
            private val availabilityFlow = MutableStateFlow(false)
            private var collectionJob: Job? = null

            override fun onAvailabilityChanged(isAvailable: Boolean) {
                availabilityFlow.value = isAvailable
            }

            override fun onFrontendReady() {
                // Отменяем предыдущий collection job
                collectionJob?.cancel()

                // Подписываемся на Flow — любые обновления будут отправлены на фронтенд
                collectionJob = scope.launch {
                    // Collecting a StateFlow first delivers its current value, so the frontend
                    // learns the state at readiness even if nothing changes afterwards.
                    availabilityFlow.collect { isAvailable ->
                        notifyFrontend(isAvailable)
                    }
                }
            }

            // Once the scope is cancelled, a later onFrontendReady launches a job that is already
            // cancelled, so nothing reaches the frontend. onAvailabilityChanged still updates the
            // flow.
            override fun dispose() {
                collectionJob?.cancel()
                scope.cancel()
            }
        }

    @Throws(JSONException::class)
    override fun getHostInfo(): String {
        val hostname = getDeviceHostname()
        val status = ylDeviceManager.fetchStatus()
        val fwVersion = status?.fwVersion
        // If fetchStatus returns null, fwVersion is null and the text reads "Android SDK version:
        // 33, fWVersion: null" on an SDK 33 device.
        val info = "Android SDK version: ${Build.VERSION.SDK_INT}, fWVersion: $fwVersion"
        // The result is a JSON object string with the keys hostname and osRelease.
        return JSONObject().apply {
            put("hostname", hostname)
            put("osRelease", info)
        }.toString()
    }

    override fun createContentSharingStrategy(
        context: Context,
        onAvailabilityChanged: (Boolean) -> Unit,
    ): ContentSharingStrategy {
        // Each call creates its own manager. The caller's availability callback goes straight to
        // it, and capture size is capped by the Yealink WebRTC maxDimension.
        val manager = ContentShareCameraManager(
            context = context,
            maxDimension = webRTCConfig.maxDimension,
            onAvailabilityChanged = onAvailabilityChanged,
        )
        manager.startMonitoring()

        return object : ContentSharingStrategy {
            override fun startContentShare(
                peerConnectionFactory: WebRTCPeerConnectionFactory,
                onCameraNotFound: () -> Unit,
                onApproveStartSharing: () -> Unit,
                askCapturePermission: () -> Unit
            ): ContentShareSession? {
                // The camera is looked up again on every start. When none is found, the method
                // logs the miss, calls onCameraNotFound and returns null without touching the
                // manager or the peer connection factory.
                val info = manager.getContentShareCameraInfo()
                if (info == null) {
                    Timber.e("Content share камера не найдена на Yealink устройстве")
                    onCameraNotFound.invoke()
                    return null
                }
                // Order on success: the manager is told capture started, the caller's approval
                // callback runs, then capture begins with the found camera id and dimensions.
                manager.notifyCaptureStarted()
                onApproveStartSharing.invoke()
                peerConnectionFactory.startYealinkContentShareCapture(info.cameraId, info.dimensions)

                return object : ContentShareSession {
                    // Stopping the session only reports the end of capture to the same manager
                    // that started it.
                    override fun stop() {
                        manager.notifyCaptureStopped()
                    }
                }
            }
        }
    }
}
