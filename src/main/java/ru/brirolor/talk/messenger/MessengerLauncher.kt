package ru.brirolor.talk.messenger

import android.app.Application
import android.content.Context
import androidx.work.WorkerFactory

/**
 * Opens the native messenger for the app; loaded through ServiceLoader by MessengerScope.
 */
interface MessengerLauncher {
    fun initProcess(
        application: Application,
        installId: String,
        buildInfo: BuildMessengerInfo,
        isDevToolingEnabled: Boolean,
        identity: () -> MessengerIdentity?,
        uriRouter: UriRouter,
    ) = Unit

    @Throws(MessengerLauncherException::class)
    fun launch(context: Context, talkTheme: String, url: String, tapUptimeMillis: Long)

    suspend fun resetCache(context: Context)

    fun workerFactory(): WorkerFactory? = null
}
