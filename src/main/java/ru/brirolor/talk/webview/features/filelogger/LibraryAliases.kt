package ru.brirolor.talk.webview.features.filelogger

// The app state monitor (util.AppStateMonitor) under the package MainActivity and the kiosk recovery import it from.
typealias AppStateMonitor = ru.brirolor.talk.util.AppStateMonitor
