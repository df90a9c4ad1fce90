/*
 * Finds a MessengerLauncher through ServiceLoader and starts its process with build info, an
 * identity supplier and a URI router. The two init blocks run in order, so launcher is set before
 * initProcess uses it. Failures in either step are logged and swallowed: a failed lookup falls
 * back to StubMessengerLauncher, and a failed initProcess still leaves the scope built around the
 * chosen launcher.
 */
package ru.brirolor.talk.messenger

import android.app.Application

import java.util.ServiceLoader

import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.core.config.AppEnvironment
import ru.brirolor.talk.core.deeplinks.TalkDeepLinkParserImplementation
import ru.brirolor.talk.webview.WebViewScope

import timber.log.Timber

class MessengerScope(
    application: Application,
    installId: String,
    isDevToolingEnabled: Boolean
) {
    val launcher: MessengerLauncher

    init {
        val launcherResult = runCatching {
            val loader = ServiceLoader.load(MessengerLauncher::class.java)
            // The first registered implementation is used; when none is registered, the stub is
            // chosen without logging.
            loader.firstOrNull() ?: StubMessengerLauncher()
        }

        launcherResult.onFailure { error ->
            Timber.e(
                error,
                "Мессенджер недоступен: сбой загрузки MessengerLauncher через ServiceLoader"
            )
        }

        launcher = launcherResult.getOrElse { StubMessengerLauncher() }
    }

    init {
        val initResult = runCatching {
            // verifyUrl reaches WebViewScope only when it is called, while browserLauncher is read
            // from CoreScope right away.
            launcher.initProcess(
                application = application,
                installId = installId,
                buildInfo = AppEnvironment.createBuildInfo(),
                isDevToolingEnabled = isDevToolingEnabled,
                identity = ::createIdentityFromPreferences,
                uriRouter = TalkUriRouter(
                    applicationContext = application,
                    talkDeepLinkParser = TalkDeepLinkParserImplementation(),
                    browserLauncher = CoreScope.scope.browserLauncher,
                    verifyUrl = { url -> WebViewScope.scope.talkRepository.isUrlVerified(url) }
                )
            )
        }

        initResult.onFailure { error ->
            Timber.e(error, "Мессенджер недоступен: сбой инициализации процесса")
        }
    }

    /**
     * The host comes from the default app URL, and an empty URL or user key yields null.
     */
    private fun createIdentityFromPreferences(): MessengerIdentity? {
        val core = CoreScope.scope
        return MessengerIdentity.createOrNull(core.talkPreferences.defaultAppUrl, core.userPreferences.userKey)
    }
}
