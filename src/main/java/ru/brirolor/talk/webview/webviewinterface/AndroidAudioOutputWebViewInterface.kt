package ru.brirolor.talk.webview.webviewinterface

import android.webkit.JavascriptInterface

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import ru.brirolor.talk.core.media.AudioOutputDevice
import ru.brirolor.talk.core.media.TalkAudioManager

import timber.log.Timber

/**
 * Интерфейс для взаимодействия с WebView по настройке аудиовыхода.
 *
 * @param talkAudioManager объект [TalkAudioManager].
 */
class AndroidAudioOutputWebViewInterface(private val talkAudioManager: TalkAudioManager) {

    /**
     * Возвращает список доступных аудиовыходов.
     */
    @JavascriptInterface
    fun getAvailableDevices(): String {
        // Read once so every device is compared against the same active device.
        val activeDevice = talkAudioManager.activeDevice
        // The active device gets deviceId "default"; all others get null.
        val devices = talkAudioManager.devices.map { device -> OutputDevice(
            device.name,
            if (device == activeDevice) "default" else null
        ) }
        val jsonResult = Json.encodeToString(ListSerializer(OutputDevice.serializer()), devices)
        Timber.d("getAvailableDevices: $devices")
        return jsonResult
    }

    /**
     * Выбирает аудиодевайс [AudioOutputDevice].
     */
    @JavascriptInterface
    fun selectDevice(device: String) {
        // The name must match an AudioOutputDevice constant exactly; otherwise valueOf throws
        // IllegalArgumentException to the JavaScript caller.
        talkAudioManager.selectDevice(AudioOutputDevice.valueOf(device))
        Timber.d("selectDevice: $device")
    }

    /**
     * Модель для получения экземпляра [AudioOutputDevice].
     *
     * @property kind - имя аудиоустройства.
     * @property deviceId - идентификатор аудиоустройства.
     */
    @Serializable
    data class OutputDevice(
        val kind: String,
        val deviceId: String?
    )
}
