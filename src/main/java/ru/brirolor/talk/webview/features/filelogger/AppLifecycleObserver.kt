/*
 * Writes one info line to the file log for each of the six lifecycle callbacks of whatever
 * lifecycle this observer is added to, so the log records create, start, resume, pause, stop and
 * destroy in the order they happen. Each callback first runs the default no-op from
 * DefaultLifecycleObserver and then passes a fixed text to WebViewEventFileLogger.logInfo, which
 * adds the timestamp.
 */
package ru.brirolor.talk.webview.features.filelogger

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Логгирует события жизненного цикла приложения.
 */
class AppLifecycleObserver(private val fileLogger: WebViewEventFileLogger) :
    DefaultLifecycleObserver {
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
