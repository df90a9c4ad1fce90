/*
 * Sends an incoming URI to the right handler. route classifies the URI with ExternalUriParser. Web
 * links are parsed and verified; phone, SMS, mail and other schemes go to system activities. A
 * verified web link opens MainActivity through an OpenUrl intent, and an unverified one goes to
 * the external browser. startExternalApp does every activity launch and turns a missing handler
 * into the matching NotFound result instead of an exception.
 */
package ru.brirolor.talk.messenger

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import java.util.concurrent.CancellationException

import ru.brirolor.talk.MainActivityIntent
import ru.brirolor.talk.core.browser.BrowserLauncher
import ru.brirolor.talk.core.deeplinks.TalkDeepLink
import ru.brirolor.talk.core.deeplinks.TalkDeepLinkParser
import ru.brirolor.talk.core.utils.ExternalUriParser
import ru.brirolor.talk.core.utils.UriRoute
import ru.brirolor.talk.webview.repository.entity.UrlVerifyResult

import timber.log.Timber

@Suppress(
    "CyclomaticComplexMethod",
    "ReturnCount",
)
internal class TalkUriRouter(
    private val applicationContext: Context,
    private val talkDeepLinkParser: TalkDeepLinkParser,
    private val browserLauncher: BrowserLauncher,
    private val verifyUrl: suspend (TalkDeepLink) -> UrlVerifyResult,
) : UriRouter {

    /**
     * Parsing and verification share one try, so a failure in either gives a Failure carrying that
     * exception. The injected verifyUrl runs only after parsing succeeds.
     */
    private suspend fun routeWeb(uri: Uri): UriRouteResult {
        val deepLink: TalkDeepLink
        val verify: UrlVerifyResult
        try {
            deepLink = talkDeepLinkParser.createTalkDeepLink(uri)
            verify = verifyUrl(deepLink)
        } catch (cancel: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than being reported as a
            // Failure.
            throw cancel
        } catch (exception: Exception) {
            Timber.e(exception, "Не удалось проверить ссылку из мессенджера")
            return UriRouteResult.Failure(exception)
        }
        return if (verify is UrlVerifyResult.Verified) {
            val intent = MainActivityIntent.OpenUrl(uri).toIntent(applicationContext)
            // If no activity resolves the intent, the result is Failure with a null exception, not
            // a NotFound case.
            startExternalApp(intent, UriRouteResult.WebView, UriRouteResult.Failure(null))
        } else {
            // Any result other than Verified falls back to the browser. A false return from launch
            // means no browser could take the link.
            val res = browserLauncher.launch(uri)
            if (res) {
                UriRouteResult.Browser
            } else {
                UriRouteResult.BrowserNotFound
            }
        }
    }

    private fun startExternalApp(
        intent: Intent,
        found: UriRouteResult,
        notFound: UriRouteResult,
    ): UriRouteResult {
        return try {
            // NEW_TASK is needed because the launch comes from the application context, not an
            // activity. addFlags changes the intent that was passed in.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            applicationContext.startActivity(intent)
            found
        } catch (e: ActivityNotFoundException) {
            notFound
        }
    }

    override suspend fun route(uri: Uri): UriRouteResult {
        return when (ExternalUriParser.uriRouteParser(uri)) {
            UriRoute.Web -> {
                routeWeb(uri)
            }
            UriRoute.Phone -> {
                startExternalApp(
                    Intent(Intent.ACTION_DIAL, uri),
                    UriRouteResult.PhoneApp,
                    UriRouteResult.PhoneAppNotFound,
                )
            }
            // SMS and mail both use ACTION_SENDTO; only the pair of results differs.
            UriRoute.SMS -> {
                startExternalApp(
                    Intent(Intent.ACTION_SENDTO, uri),
                    UriRouteResult.SMSApp,
                    UriRouteResult.SMSAppNotFound,
                )
            }
            UriRoute.MailTo -> {
                startExternalApp(
                    Intent(Intent.ACTION_SENDTO, uri),
                    UriRouteResult.MailApp,
                    UriRouteResult.MailAppNotFound,
                )
            }
            UriRoute.Other -> {
                startExternalApp(
                    Intent(Intent.ACTION_VIEW, uri),
                    UriRouteResult.OtherApp,
                    UriRouteResult.OtherAppNotFound,
                )
            }
        }
    }
}
