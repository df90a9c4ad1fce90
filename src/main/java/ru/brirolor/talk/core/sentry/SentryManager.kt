/*
 * Wraps the static Sentry API for app-wide setup and reporting. It keeps a user id persisted in
 * PrefsStore and sets scope tags for the WebView package, React Native use and the space domain.
 * It also registers event processors and sends two fingerprinted warnings. Most methods change the
 * global Sentry scope, so their tags attach to every later event until changed. The push gateway
 * warning is limited by an in-memory flag, so each new instance or process can send it once. A
 * companion factory builds coroutine exception handlers that log through Timber.
 */
package ru.brirolor.talk.core.sentry

import android.net.Uri
import android.webkit.WebView

import io.sentry.ScopesAdapter
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.protocol.User

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

import java.util.UUID

import unnamed.PrefsStore

class SentryManager(
    private val preferences: PrefsStore,
) {
    /**
     * Held only in memory and starts false for every new instance.
     */
    private var isPushGatewayUnavailableReported = false

    fun getSentryUserId(): String {
        val storedUserId = preferences.getString(SENTRY_USER_ID_KEY)

        // An empty stored value counts as no id; the generated UUID is written back so later calls
        // return the same id.
        if (storedUserId.isEmpty()) {
            val generatedUserId = UUID.randomUUID().toString()
            preferences.putString(SENTRY_USER_ID_KEY, generatedUserId)
            return generatedUserId
        }

        return storedUserId
    }

    fun initializeSentryUser() {
        val id = getSentryUserId()

        // Sets a fresh User carrying only the id, replacing any user already on the scope.
        Sentry.configureScope { sentryContext ->
            val user = User()
            user.id = id
            sentryContext.user = user
        }
    }

    fun initializeWebViewTags() {
        // Returns null when no WebView provider is available, and both tags then read "unknown".
        val webViewPackageInfo = WebView.getCurrentWebViewPackage()

        Sentry.configureScope { sentryContext ->
            sentryContext.setTag(WEBVIEW_PACKAGE_TAG, webViewPackageInfo?.packageName ?: "unknown")
            sentryContext.setTag(WEBVIEW_VERSION_TAG, webViewPackageInfo?.versionName ?: "unknown")
        }
    }

    fun installCallSiteAppender() {
        // Registers on the global options; each call adds one more processor instance.
        ScopesAdapter.getInstance().options.addEventProcessor(CallSiteAppender())
    }

    fun installNetworkErrorPolicy(isLongLivedProcess: () -> Boolean) {
        // The lambda is handed over without being evaluated here.
        ScopesAdapter.getInstance().options.addEventProcessor(NetworkErrorPolicy(isLongLivedProcess))
    }

    fun reportOutdatedWebView(userAgent: String) {
        val message = "Webview low version: $userAgent"

        // The fixed fingerprint groups every outdated-WebView report into one issue, whatever the
        // user agent text.
        Sentry.captureMessage(message, SentryLevel.WARNING) { sentryContext ->
            sentryContext.fingerprint = listOf("webview", "low_version")
        }
    }

    /**
     * Sends a single warning the first time the push gateway is reported unavailable.
     */
    fun reportPushGatewayUnavailable(gmsStatus: String, hmsStatus: String? = null) {
        // The flag is set before capturing, so the warning is not sent again even if this capture
        // fails.
        if (isPushGatewayUnavailableReported) return
        isPushGatewayUnavailableReported = true

        Sentry.captureMessage("Push gateway unavailable", SentryLevel.WARNING) { sentryContext ->
            sentryContext.fingerprint = listOf("push", "gateway_unavailable")
            sentryContext.setTag(GMS_STATUS_TAG, gmsStatus)
            // The HMS status tag is set only when a status is given.
            hmsStatus?.let { sentryContext.setTag(HMS_STATUS_TAG, it) }
        }
    }

    fun setIsReactNativeTag(isReactNative: Boolean) {
        Sentry.configureScope { sentryContext ->
            sentryContext.setTag(IS_REACT_NATIVE_TAG, isReactNative.toString())
        }
    }

    fun updateDomainTag(spaceUrl: String) {
        val domain = Uri.parse(spaceUrl).host?.substringBefore('.')

        Sentry.configureScope { sentryContext ->
            if (domain.isNullOrEmpty()) {
                sentryContext.removeTag(DOMAIN_TAG)
            } else {
                sentryContext.setTag(DOMAIN_TAG, domain)
            }
        }
    }

    companion object {
        const val DOMAIN_TAG = "domain"

        private const val SENTRY_USER_ID_KEY = "sentry_user_id"
        private const val WEBVIEW_PACKAGE_TAG = "webview.package"
        private const val WEBVIEW_VERSION_TAG = "webview.version"
        private const val IS_REACT_NATIVE_TAG = "isReactNative"
        private const val GMS_STATUS_TAG = "gms.status"
        private const val HMS_STATUS_TAG = "hms.status"

        /**
         * Inside the companion, javaClass is SentryManager$Companion, so both dropWhile calls
         * match only companion frames. If no frame follows them, source is null and the log reads
         * "in null".
         */
        fun coroutineExceptionHandler(): CoroutineExceptionHandler {
            // The source is the caller's class: the first frame after this companion's own frames
            val source = Thread.currentThread()
                .stackTrace
                .dropWhile { it.className != javaClass.name }
                .dropWhile { it.className == javaClass.name }
                .firstOrNull()
                ?.className
                ?.substringBefore('$')

            // source is computed once when the handler is created, so every exception it logs
            // names the creating class, not the place where the coroutine failed.
            return CoroutineExceptionHandler { _, exception ->
                Timber.e(exception, "unhandled coroutine exception in $source")
            }
        }
    }
}
