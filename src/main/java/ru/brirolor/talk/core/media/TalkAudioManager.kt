/*
 * Runs the audio side of a call. startCall takes transient voice-communication focus, sets
 * communication mode and lets the output strategy preselect a route; endCall gives focus back and
 * returns to normal mode. Every route change goes through selectDevice, whether it comes from
 * callers, the headset plug receiver or preselection. selectDevice publishes the device on the
 * device flow only when the strategy accepts it. The receiver is registered at construction, so
 * plug events are handled even before startCall.
 */
package ru.brirolor.talk.core.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.brirolor.talk.core.device.strategy.AudioOutputStrategy

class TalkAudioManager(
    private val context: Context,
    private val audioOutputStrategy: AudioOutputStrategy,
) {

    /**
     * Kept so endCall can abandon the same request that startCall made; null until the first call
     * starts.
     */
    private var audioRequest: AudioFocusRequest? = null

    /**
     * Null until the strategy first accepts a device; afterwards it holds the last accepted one.
     */
    private val _device = MutableStateFlow<AudioOutputDevice?>(null)
    val device = _device.asStateFlow()

    val activeDevice: AudioOutputDevice? get() = audioOutputStrategy.activeDevice

    private val audioManager: AudioManager
        get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val devices: Set<AudioOutputDevice>
        get() = audioOutputStrategy.devices

    private val audioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            onFocusChange(focusChange)
        }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when (action) {
                Intent.ACTION_HEADSET_PLUG -> {
                    // The plug broadcast's state extra is 0 on unplug and 1 on plug; a missing
                    // extra yields -1 and is ignored. Unplugging moves output to the speaker
                    // rather than the earpiece.
                    when (intent.getIntExtra("state", -1)) {
                        0 -> selectDevice(AudioOutputDevice.Speaker)
                        1 -> selectDevice(AudioOutputDevice.Headphones)
                    }
                }
            }
        }
    }

    init {
        val intentFilter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 a receiver must declare whether other apps may send to it; this one
            // is not exported.
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, intentFilter)
        }
    }

    fun startCall() {
        audioManager.isMicrophoneMute = false
        audioRequest = buildRequest()
        audioManager.requestAudioFocus(audioRequest!!)
        // Communication mode is set after focus is requested, and on Android 12+ this mode change
        // is what triggers BluetoothManager's mode listener.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

        if (audioOutputStrategy.requiresStartupPreselection) {
            preselectDevice()
        }
    }

    private fun buildRequest(): AudioFocusRequest {
        val audioAttr = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()

        // Transient gain with delayed gain accepted lets the request be granted later instead of
        // failing outright while another app holds focus.
        return AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(audioAttr)
            .setAcceptsDelayedFocusGain(true)
            .setOnAudioFocusChangeListener(audioFocusChangeListener)
            .build()
    }

    private fun preselectDevice() {
        val devices = devices
        // Priority is Bluetooth, then headphones, then the built-in outputs, e.g. {Speaker,
        // Headphones, Bluetooth} selects Bluetooth.
        when {
            devices.contains(AudioOutputDevice.Bluetooth) -> selectDevice(AudioOutputDevice.Bluetooth)
            devices.contains(AudioOutputDevice.Headphones) -> selectDevice(AudioOutputDevice.Headphones)
            else -> {
                selectDevice(AudioOutputDevice.Earpiece)
                selectDevice(AudioOutputDevice.Speaker)
            }
        }
    }

    fun selectDevice(audioOutputDevice: AudioOutputDevice) {
        // A rejected route leaves the flow unchanged, so observers never see a device the strategy
        // did not apply.
        if (audioOutputStrategy.selectDevice(audioOutputDevice)) {
            _device.update { audioOutputDevice }
        }
    }

    private fun restoreAudioState() {
        audioRequest?.let {
            audioManager.abandonAudioFocusRequest(it)
        }
        // Switching back to normal mode also lets BluetoothManager's mode listener release the SCO
        // route on Android 12+.
        audioManager.mode = AudioManager.MODE_NORMAL
    }

    fun endCall() = restoreAudioState()

    companion object {
        private fun onFocusChange(focusChange: Int) = Unit
    }
}
