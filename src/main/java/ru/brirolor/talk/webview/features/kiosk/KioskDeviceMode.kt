/*
 * Lists the two modes that KioskModeResolver can report; a null result there means neither is
 * active.
 */
package ru.brirolor.talk.webview.features.kiosk

enum class KioskDeviceMode {
    KIOSK,
    GADGET,
}
