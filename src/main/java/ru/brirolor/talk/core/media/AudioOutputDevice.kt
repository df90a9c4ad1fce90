/*
 * Output routes an audio strategy may report or be asked to select.
 */
package ru.brirolor.talk.core.media

enum class AudioOutputDevice {

    Earpiece,
    Speaker,
    Headphones,
    Bluetooth,

    LineOut,
    Usb,
    YealinkVcp,
    Hdmi,
    YealinkVcpAndLineOut,
    HdmiAndLineOut,
    Auto,
}
