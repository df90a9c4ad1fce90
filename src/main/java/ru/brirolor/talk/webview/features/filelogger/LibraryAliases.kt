package ru.brirolor.talk.webview.features.filelogger

// p3: the monitor MainActivity and the kiosk recovery import here stands in util/AppStateMonitor.kt.
typealias AppStateMonitor = ru.brirolor.talk.util.AppStateMonitor
