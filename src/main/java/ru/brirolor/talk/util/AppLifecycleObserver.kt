/*
 * Writes one info line to the file logger for each lifecycle event of whatever owner it is added
 * to, tagged with the event name. Each override runs the default super method first and then logs.
 */
package ru.brirolor.talk.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ru.brirolor.talk.webvieweventfilelogger.WebViewEventFileLogger

/**
 * Holds no state of its own; entries go straight to the logger given at construction, in the order
 * the lifecycle dispatches events.
 */
class AppLifecycleObserver(
    private val fileLogger: WebViewEventFileLogger,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fileLogger.logInfo("AppLifecycle: onCreate")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        fileLogger.logInfo("AppLifecycle: onDestroy")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        fileLogger.logInfo("AppLifecycle: onPause")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        fileLogger.logInfo("AppLifecycle: onResume")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        fileLogger.logInfo("AppLifecycle: onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        fileLogger.logInfo("AppLifecycle: onStop")
    }

}
