/*
 * Sets up and tears down device audio for a voice call and tracks which output is in use.
 * startCall unmutes the microphone, requests transient focus, switches to communication mode and
 * preselects an output; endCall abandons focus and returns to normal mode. Output switching goes
 * through selectDevice, which toggles speakerphone and Bluetooth SCO and publishes the choice in
 * the device state flow. A headset-plug receiver registered at construction, and
 * BluetoothManager's device callback, also call it. getDevices maps the platform's output list
 * onto the four enum values.
 */
package ru.brirolor.talk.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TalkAudioManager(private val context: Context) {
    enum class AudioOutputDevice {
        Earpiece,
        Speaker,
        Headphones,
        Bluetooth
    }

    /**
     * Kept so that restoreAudioState can abandon the same request object that startCall made;
     * stays null before Android 8.
     */
    private var audioRequest: AudioFocusRequest? = null

    //Изменения аудиофокуса не обрабатываются
    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener {
    }

    /**
     * Null until the first selectDevice call.
     */
    private val _device = MutableStateFlow<AudioOutputDevice?>(null)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_HEADSET_PLUG -> {
                    // A missing extra gives -1, which, like any value other than 0 or 1, is
                    // ignored.
                    when (intent.getIntExtra("state", -1)) {
                        0 -> selectDevice(AudioOutputDevice.Speaker)
                        1 -> selectDevice(AudioOutputDevice.Headphones)
                    }
                }
            }
        }
    }

    val device = _device.asStateFlow()

    init {
        val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        // Android 13 added the flag form of registerReceiver; older releases use the two-argument
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildRequest(): AudioFocusRequest {
        val playbackAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        // Delayed gain is accepted, so the request may be granted later instead of failing.
        return AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(playbackAttributes)
            .setAcceptsDelayedFocusGain(true)
            .setOnAudioFocusChangeListener(audioFocusChangeListener)
            .build()
    }

    private val audioManager: AudioManager
        get() =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Suppress("DEPRECATION")
    fun startCall() {
        audioManager.isMicrophoneMute = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioRequest = buildRequest()
            audioRequest?.let {
                audioManager.requestAudioFocus(it)
            }
        } else {
            audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
        // This mode switch also triggers BluetoothManager's mode listener, and its device callback
        // only acts while this mode is set.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        preselectDevice()
    }
    fun endCall() {
        restoreAudioState()
    }

    /**
     * Priority is Bluetooth, then wired or USB headphones, then the built-in outputs.
     */
    private fun preselectDevice() {
        val devices = getDevices()
        if (devices.contains(AudioOutputDevice.Bluetooth)) {
            selectDevice(AudioOutputDevice.Bluetooth)
            return
        }
        if (devices.contains(AudioOutputDevice.Headphones)) {
            selectDevice(AudioOutputDevice.Headphones)
            return
        }
        // Both calls run in turn, so with no headset the route ends on the speakerphone and the
        // flow holds Speaker.
        selectDevice(AudioOutputDevice.Earpiece)
        selectDevice(AudioOutputDevice.Speaker)
    }

    @Suppress("DEPRECATION")
    private fun restoreAudioState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioRequest?.run {
                audioManager.abandonAudioFocusRequest(this)
            }
        } else {
            audioManager.abandonAudioFocus(audioFocusChangeListener)
        }
        audioManager.mode = AudioManager.MODE_NORMAL
    }

    @Suppress("deprecation")
    fun getDevices(): Set<AudioOutputDevice> {
        // Each type maps to one enum value or is dropped; wired headphones, wired headsets and USB
        // headsets all become Headphones.
        val availableDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).mapNotNull {
            when(it.type) {
                AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> AudioOutputDevice.Earpiece
                AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> AudioOutputDevice.Speaker
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> AudioOutputDevice.Bluetooth
                AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> AudioOutputDevice.Headphones
                AudioDeviceInfo.TYPE_WIRED_HEADSET -> AudioOutputDevice.Headphones
                AudioDeviceInfo.TYPE_USB_HEADSET -> AudioOutputDevice.Headphones
                else -> null
            }
        }
        // The set merges duplicates, and Earpiece is removed whenever headphones are present. For
        // example, earpiece, speaker and a wired headset give Speaker and Headphones.
        return availableDevices.toMutableSet().apply {
            if (contains(AudioOutputDevice.Headphones)) remove(AudioOutputDevice.Earpiece)
        }
    }

    /**
     * Called from startCall, the headset receiver and BluetoothManager; the flow is updated
     * unconditionally after the route change.
     */
    fun selectDevice(audioOutputDevice: AudioOutputDevice) {
        when (audioOutputDevice) {
            AudioOutputDevice.Bluetooth -> {
                selectBluetoothDevice(audioManager)
            }
            AudioOutputDevice.Earpiece -> {
                audioManager.isSpeakerphoneOn = false
                audioManager.stopBluetoothSco()
            }
            AudioOutputDevice.Speaker -> {
                audioManager.isSpeakerphoneOn = true
                audioManager.stopBluetoothSco()
            }
            // Same steps as Earpiece; only the published value differs.
            AudioOutputDevice.Headphones -> {
                audioManager.isSpeakerphoneOn = false
                audioManager.stopBluetoothSco()
            }
        }
        _device.value = audioOutputDevice
    }
}
