/*
 * Maps the app's audio output device choices to and from the integer type codes used by
 * YealinkAudioManager. The device list and the active device are read fresh from the manager on
 * each access and decoded with mapToAudioOutputDevice. selectDevice encodes the device with
 * resolveOutputType and resolveInputType, then writes the input type and the output type.
 */
package ru.brirolor.talk.core.media.yealink

import ru.brirolor.talk.core.device.strategy.AudioOutputStrategy
import ru.brirolor.talk.core.media.AudioOutputDevice

import unnamed.YealinkAudioManager

internal class YealinkAudioOutputStrategy(
    private val ylAudioManager: YealinkAudioManager,
) : AudioOutputStrategy {
    override var requiresStartupPreselection: Boolean = false
        private set

    /**
     * Decodes each listed entry's type and skips unknown codes. The LinkedHashSet keeps the list
     * order and drops repeats, so types [7, 7, 99] give {Speaker}.
     */
    override val devices: Set<AudioOutputDevice> get() = ylAudioManager
        .getDeviceList(2)
        .mapNotNullTo(LinkedHashSet<AudioOutputDevice>()) { mapToAudioOutputDevice(it.type) }

    /**
     * Null when no entry is selected or when the selected entry's code has no mapping.
     */
    override val activeDevice: AudioOutputDevice? get() = ylAudioManager
        .getDeviceList(2)
        .firstOrNull { it.selected }
        ?.let { mapToAudioOutputDevice(it.type) }

    /**
     * Both codes are resolved before any write, so Earpiece or Headphones return false without
     * changing the hardware. Both setters run even if the first fails, because their results are
     * stored before the &&. For example, Speaker sets input 4 and output 7.
     */
    override fun selectDevice(device: AudioOutputDevice): Boolean {
        val outputType = resolveOutputType(device) ?: return false
        val inputType = resolveInputType(device) ?: return false
        val inputResult = ylAudioManager.setInputType(inputType)
        val outputResult = ylAudioManager.setOutputType(outputType)
        return inputResult && outputResult
    }

    // Yealink input type codes
    private fun resolveInputType(device: AudioOutputDevice): Int? = when (device) {
        // YealinkVcp and YealinkVcpAndLineOut share input 1, and Auto, Hdmi and HdmiAndLineOut
        // share input 0, so they differ only by output code.
        AudioOutputDevice.Speaker -> 4
        AudioOutputDevice.Bluetooth -> 9
        AudioOutputDevice.Usb -> 6
        AudioOutputDevice.YealinkVcp -> 1
        AudioOutputDevice.YealinkVcpAndLineOut -> 1
        AudioOutputDevice.LineOut -> 5
        AudioOutputDevice.Auto -> 0
        AudioOutputDevice.Hdmi -> 0
        AudioOutputDevice.HdmiAndLineOut -> 0
        AudioOutputDevice.Earpiece -> null
        AudioOutputDevice.Headphones -> null
    }

    // Yealink output type codes
    private fun resolveOutputType(device: AudioOutputDevice): Int? = when (device) {
        AudioOutputDevice.Speaker -> 7
        AudioOutputDevice.Bluetooth -> 8
        AudioOutputDevice.Usb -> 4
        AudioOutputDevice.YealinkVcp -> 1
        AudioOutputDevice.YealinkVcpAndLineOut -> 5
        AudioOutputDevice.LineOut -> 3
        AudioOutputDevice.Hdmi -> 2
        AudioOutputDevice.HdmiAndLineOut -> 6
        AudioOutputDevice.Auto -> 0
        AudioOutputDevice.Earpiece -> null
        AudioOutputDevice.Headphones -> null
    }

    // Maps a Yealink output type code back to the device
    private fun mapToAudioOutputDevice(type: Int): AudioOutputDevice? = when (type) {
        0 -> AudioOutputDevice.Auto
        3 -> AudioOutputDevice.LineOut
        7 -> AudioOutputDevice.Speaker
        4 -> AudioOutputDevice.Usb
        6 -> AudioOutputDevice.HdmiAndLineOut
        8 -> AudioOutputDevice.Bluetooth
        2 -> AudioOutputDevice.Hdmi
        1 -> AudioOutputDevice.YealinkVcp
        5 -> AudioOutputDevice.YealinkVcpAndLineOut
        else -> null
    }
}
