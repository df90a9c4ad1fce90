/*
 * Maps the platform's output device list onto AudioOutputDevice values and switches among
 * earpiece, speaker, headphones and Bluetooth using the speakerphone flag and SCO start and stop.
 * The devices list is recomputed from AudioManager on every read. selectDevice reports through its
 * result whether it handled the requested route.
 */
package ru.brirolor.talk.core.media

import android.media.AudioDeviceInfo
import android.media.AudioManager
import ru.brirolor.talk.core.device.strategy.AudioOutputStrategy

class DefaultAudioOutputStrategy(
    private val audioManager: AudioManager,
) : AudioOutputStrategy {

    override val devices: Set<AudioOutputDevice>
        get() {
            // Types outside the five mapped ones drop out, and the set collapses duplicates, e.g.
            // a wired headset plus a USB headset give one Headphones entry.
            val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                .toMutableSet()
                .mapNotNull { device ->
                    when (device.type) {
                        AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> AudioOutputDevice.Earpiece
                        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> AudioOutputDevice.Speaker
                        AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> AudioOutputDevice.Bluetooth

                        AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                        AudioDeviceInfo.TYPE_WIRED_HEADSET,
                        AudioDeviceInfo.TYPE_USB_HEADSET -> AudioOutputDevice.Headphones

                        else -> null
                    }
                }
                .toMutableSet()

            // With headphones present the earpiece is not offered, so outputs of earpiece, speaker
            // and wired headset give {Speaker, Headphones}.
            if (devices.contains(AudioOutputDevice.Headphones)) {
                devices.remove(AudioOutputDevice.Earpiece)
            }

            return devices
        }

    /**
     * True makes TalkAudioManager.startCall pick a device right after entering communication mode.
     */
    override val requiresStartupPreselection = true

    /**
     * Returns true only for the four routes this strategy drives; false tells the caller the
     * request was not applied.
     */
    override fun selectDevice(device: AudioOutputDevice): Boolean {
        when (device) {
            AudioOutputDevice.Bluetooth -> {
                audioManager.isSpeakerphoneOn = false
                audioManager.startBluetoothSco()
                return true
            }

            // Both routes use the same settings, speaker off and SCO stopped; this strategy has no
            // separate switch between them.
            AudioOutputDevice.Earpiece,
            AudioOutputDevice.Headphones,
            -> {
                audioManager.isSpeakerphoneOn = false
                audioManager.stopBluetoothSco()
                return true
            }

            AudioOutputDevice.Speaker,
            -> {
                audioManager.isSpeakerphoneOn = true
                audioManager.stopBluetoothSco()
                return true
            }

            // These routes are not driven here, so they yield false and TalkAudioManager's
            // published device stays unchanged.
            AudioOutputDevice.LineOut,
            AudioOutputDevice.Usb,
            AudioOutputDevice.YealinkVcp,
            AudioOutputDevice.Hdmi,
            AudioOutputDevice.YealinkVcpAndLineOut,
            AudioOutputDevice.HdmiAndLineOut,
            AudioOutputDevice.Auto,
            -> return false
        }
    }
}
