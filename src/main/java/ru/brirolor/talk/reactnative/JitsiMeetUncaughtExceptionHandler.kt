package ru.brirolor.talk.reactnative

import timber.log.Timber

/**
 * Logs a fatal error of any thread before the handler that was installed earlier (the platform's,
 * which ends the process) gets it. MainApp registers it once at start.
 */
class JitsiMeetUncaughtExceptionHandler private constructor(
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Timber.e(throwable, "FATAL ERROR")
        defaultHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        fun register() {
            Thread.setDefaultUncaughtExceptionHandler(
                JitsiMeetUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()),
            )
        }
    }
}
