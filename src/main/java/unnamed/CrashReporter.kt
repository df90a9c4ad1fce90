/*
 * install saves the current default handler and puts this one in its place. On a crash it writes a
 * flag and the stack trace, then delegates. Crashes before install are not recorded.
 */
package unnamed

import android.content.Context

/**
 * Records an uncaught exception in the messenger's crash preferences, then hands it to the handler
 * that was installed before.
 */
class CrashReporter(private val context: Context) : Thread.UncaughtExceptionHandler {
    private var previous: Thread.UncaughtExceptionHandler? = null

    fun install() {
        previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, error: Throwable) {
        // commit is synchronous, so the record is on disk before control passes to the previous
        // handler.
        context.getSharedPreferences("messenger_crash", Context.MODE_PRIVATE).edit()
            .putBoolean("did_crash", true)
            .putString("crash_trace", error.stackTraceToString())
            .commit()
        // With no earlier handler, or before install, nothing runs after the record is written.
        previous?.uncaughtException(thread, error)
    }
}
