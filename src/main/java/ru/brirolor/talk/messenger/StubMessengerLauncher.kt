/*
 * A MessengerLauncher that does no work: both methods log a warning and throw
 * MessengerLauncherException.
 */
package ru.brirolor.talk.messenger

import android.content.Context

import timber.log.Timber

internal class StubMessengerLauncher : MessengerLauncher {

    @Throws(MessengerLauncherException::class)
    override fun launch(
        context: Context,
        talkTheme: String,
        url: String,
        tapUptimeMillis: Long,
    ) {
        Timber.w("Call StubMessengerLauncher: launch")
        throw MessengerLauncherException()
    }

    override suspend fun resetCache(context: Context) {
        Timber.w("Call StubMessengerLauncher: resetCache")
        // A caller awaiting resetCache gets this exception, not a cleared cache.
        throw MessengerLauncherException()
    }
}
