/*
 * Decides whether a deep link's host can be trusted. It checks a whitelist first, then a stored
 * verified flag, then the server, and it saves server approval in preferences. It also sends call
 * rejections and push delivery receipts using the stored session token. Those two calls swallow
 * failures and log only errors that are neither connectivity problems nor HTTP 404.
 */
package ru.brirolor.talk.data

import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import ru.brirolor.talk.TalkPreferences
import ru.brirolor.talk.data.api.Api
import ru.brirolor.talk.data.deeplink.TalkDeepLink
import ru.brirolor.talk.data.entity.UrlVerifyResult
import ru.brirolor.talk.data.service.UriCheckService
import ru.brirolor.talk.sdk.UserPreferences
import ru.brirolor.talk.sdk.notification.NotificationMessage
import ru.brirolor.talk.util.isInternetError
import timber.log.Timber

class Repository(
    private val talkPreferences: TalkPreferences,
    private val userPreferences: UserPreferences,
    private val api: Api,
) {
    private fun isUrlVerifiedLocal(url: String): Boolean {
        return talkPreferences.isUrlVerified(url)
    }

    /**
     * Any call that returns without an exception counts as verified and is saved, so later checks
     * of the same value stay local. A 403 becomes NotVerified, connectivity failures become
     * InternetError, and anything else is wrapped as UnknownError.
     */
    private suspend fun isUrlVerifiedRemote(url: String): UrlVerifyResult.VerifyNetworkResult {
        return try {
            api.isUrlVerified(url)
            talkPreferences.setUrlVerified(url)
            UrlVerifyResult.Verified
        } catch (error: Throwable) {
            return when {
                error.isInternetError() -> UrlVerifyResult.InternetError
                error is ClientRequestException && error.response.status == HttpStatusCode.Forbidden -> UrlVerifyResult.NotVerified
                else -> UrlVerifyResult.UnknownError(error)
            }
        }
    }

    /**
     * Connectivity failures and 404 responses are treated as expected and are not reported to
     * Timber.
     */
    private fun logError(error: Throwable) {
        if (!error.isInternetError()
            && !(error is ClientRequestException
                    && error.response.status == HttpStatusCode.NotFound)
        ) {
            Timber.e(error)
        }
    }

    suspend fun isUrlVerified(link: TalkDeepLink): UrlVerifyResult.VerifyNetworkResult {
        if (UriCheckService.isHostInWhiteList(link.host)) {
            return UrlVerifyResult.Verified
        }

        // Both the local lookup and the server call use this transformed value, which matches the
        // key that isUrlVerifiedRemote stores.
        val transformedUrl = UriCheckService.transformURItoHost(link.host)
        return if (isUrlVerifiedLocal(transformedUrl)) {
            UrlVerifyResult.Verified // сперва проверим локально
        } else {
            isUrlVerifiedRemote(transformedUrl) // после проверим на сервере
        }
    }
    suspend fun rejectCall(callUid: String) {
        try {
            val sessionToken = userPreferences.sessionToken
            api.rejectCall(callUid, sessionToken)
        } catch (error: Throwable) {
            logError(error)
        }
    }
    suspend fun trackNotificationDelivered(message: NotificationMessage) {
        val sessionToken = userPreferences.sessionToken
        // An empty token skips the request entirely, so no delivery receipt is sent.
        if (sessionToken.isNotEmpty()) {
            try {
                api.trackPushNotification(message.messageId, sessionToken)
            } catch (error: Throwable) {
                logError(error)
            }
        }
    }
}
