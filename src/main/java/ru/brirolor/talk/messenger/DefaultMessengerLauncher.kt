/*
 * Starts the messenger entry point once per process and forwards launch, reset and worker requests
 * to it. initProcess must run before launch, which otherwise throws. Without it, resetCache still
 * wipes data without starting the entry point, and workerFactory returns null.
 */
package ru.brirolor.talk.messenger

import android.app.Application
import android.content.Context
import android.net.Uri

import androidx.work.WorkerFactory

import ru.brirolor.talk.messenger.entryPoint.MessengerEntryPoint
import ru.brirolor.talk.talkBuildMetaMapper.mapToMeta

import timber.log.Timber

/**
* Реализация лаунчера нативного мессенджера Talk. Проксирует вызовы в точку входа мессенджера.
*/
class DefaultMessengerLauncher : MessengerLauncher {

    /**
     * Stays null until initProcess runs; a second initProcess replaces it with a newly started
     * entry point.
     */
    private var runtime: MessengerEntryPoint? = null

    override fun initProcess(
        application: Application,
        installId: String,
        buildInfo: BuildMessengerInfo,
        isDevToolingEnabled: Boolean,
        identity: () -> MessengerIdentity?,
        uriRouter: UriRouter
    ) {
        // The identity lambda is wrapped rather than called, so the entry point reads the current
        // identity each time it asks. URI handling goes through uriRouter.route.
        runtime = MessengerEntryPoint.start(
            application = application,
            talkBuildMeta = buildInfo.mapToMeta(),
            installId = installId,
            isDevToolingEnabled = isDevToolingEnabled,
            identitySource = MessengerIdentitySource(currentIdentity = identity),
            onTalkHandleUri = { uri: Uri -> uriRouter.route(uri).map() }
        )
    }

    @Throws(MessengerLauncherException::class)
    override fun launch(
        context: Context,
        talkTheme: String,
        url: String,
        tapUptimeMillis: Long
    ) {
        val currentRuntime = runtime
            ?: throw MessengerLauncherException("Launch native messenger failed: initProcess was not called")

        try {
            Timber.i("Launch native messenger")
            currentRuntime.launch(
                context = context,
                talkTheme = talkTheme,
                url = url,
                tapUptimeMillis = tapUptimeMillis
            )
        } catch (exception: Exception) {
            // Exceptions from the entry point are rewrapped with the original as cause. The
            // missing-runtime error is thrown before the try, so it is not wrapped twice.
            throw MessengerLauncherException("Error launch messenger", exception)
        }
    }

    override suspend fun resetCache(context: Context) {
        val currentRuntime = runtime
        if (currentRuntime != null) {
            currentRuntime.resetData(context)
            return
        }

        MessengerEntryPoint.wipeDataWithoutStart(context)
    }

    override fun workerFactory(): WorkerFactory? {
        return runtime?.workerFactory()
    }
}
