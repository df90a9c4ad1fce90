package ru.brirolor.talk

import ru.brirolor.talk.webview.features.kiosk.KioskModeResolver

/** MainApp and MainActivity read the resolver's isActive() as a property. */
val KioskModeResolver.isActive: Boolean get() = isActive()
