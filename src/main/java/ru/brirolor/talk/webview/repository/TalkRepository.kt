/*
 * Wraps the talk API, stored preferences and file storage behind suspend calls for the web view
 * layer. A host is checked against the whitelist first, then the preference cache, then the
 * server, and a server success is written back to the cache so later checks stay local. Downloads
 * run on the IO dispatcher and go either through a temporary file that is then handed to the file
 * store, or straight into a file the caller gives. Call rejection and push delivery tracking
 * swallow failures and only log them, skipping 401 responses.
 */
package ru.brirolor.talk.webview.repository

import android.net.Uri
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.brirolor.talk.core.deeplinks.TalkDeepLink
import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.core.preferences.UserPreferences
import ru.brirolor.talk.data.file.FileStore
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationMessage
import ru.brirolor.talk.webview.gateway.TalkApi
import ru.brirolor.talk.webview.repository.entity.UrlVerifyResult
import ru.brirolor.talk.webview.repository.service.UriCheckService
import ru.brirolor.talk.webview.repository.utils.isInternetError
import ru.brirolor.talk.webview.webviewinterface.AndroidMessengerFileDownloadInterface
import timber.log.Timber
import java.io.File

class TalkRepository(
    private val talkPreferences: TalkPreferences,
    private val userPreferences: UserPreferences,
    private val talkApi: TalkApi,
    private val fileStore: FileStore
) {

    private fun isUrlVerifiedLocal(url: String) = talkPreferences.isUrlVerified(url)

    /**
     * Any normal return from the API counts as verified and is cached. A 404 maps to NotVerified,
     * network failures map to InternetError, and anything else is wrapped as UnknownError. The
     * internet check comes first, so a connection failure is not reported as NotVerified.
     */
    private suspend fun isUrlVerifiedRemote(url: String): UrlVerifyResult {
        return try {
            talkApi.isUrlVerified(url)
            talkPreferences.setUrlVerified(url)
            UrlVerifyResult.Verified
        } catch (e: Throwable) {
            when {
                e.isInternetError() -> UrlVerifyResult.InternetError
                e is ClientRequestException && e.response.status == HttpStatusCode.NotFound -> UrlVerifyResult.NotVerified
                else -> {
                    UrlVerifyResult.UnknownError(e)
                }
            }
        }
    }

    private fun logError(throwable: Throwable, message: String) {
        // A 401 response is not logged, and the message's %s is filled with the default app URL.
        val ignore = throwable is ClientRequestException &&
            throwable.response.status == HttpStatusCode.Unauthorized

        if (!ignore) {
            Timber.e(throwable, message, talkPreferences.defaultAppUrl)
        }
    }

    suspend fun downloadFile(
        url: String,
        displayName: String,
        token: String,
        origin: String,
        onDownloadProgress: (Long, Long?) -> Unit,
        keyData: AndroidMessengerFileDownloadInterface.KeyData? = null
    ): Uri = withContext(Dispatchers.IO) {
        val tmpFileUri = fileStore.getTmpFileLocation()
        try {
            downloadFile(url, token, origin, tmpFileUri, onDownloadProgress)
            fileStore.saveFile(displayName, tmpFileUri, keyData)
        } finally {
            if (tmpFileUri.exists()) {
                tmpFileUri.delete()
            }
        }
    }

    /**
     * Unlike downloadFile, this writes directly into targetFile and does no cleanup of it on
     * failure.
     */
    suspend fun downloadFileTo(
        url: String,
        token: String,
        origin: String,
        targetFile: File,
        onDownloadProgress: (Long, Long?) -> Unit
    ) = withContext(Dispatchers.IO) {
        downloadFile(url, token, origin, targetFile, onDownloadProgress)
    }

    suspend fun isUrlVerified(uri: TalkDeepLink): UrlVerifyResult {
        if (UriCheckService.isHostInWhiteList(uri.host)) {
            return UrlVerifyResult.Verified
        }
        // The cache lookup and the remote check both use the transformed host, while the whitelist
        // check above uses the raw deep-link host.
        val corpHost = UriCheckService.transformURItoHost(uri.host)
        return if (isUrlVerifiedLocal(corpHost)) {
            UrlVerifyResult.Verified
        } else {
            isUrlVerifiedRemote(corpHost)
        }
    }

    suspend fun rejectCall(roomName: String) {
        try {
            val token = userPreferences.sessionToken
            talkApi.rejectCall(roomName, token)
        } catch (e: Throwable) {
            logError(e, "reject call to %s failed")
        }
    }

    suspend fun trackNotificationDelivered(notification: NotificationMessage) {
        val sessionToken = userPreferences.sessionToken
        // Without a session token the delivery ack is skipped rather than sent.
        if (sessionToken.isNotEmpty()) {
            try {
                talkApi.trackPushNotification(notification.messageId, sessionToken)
            } catch (e: Throwable) {
                logError(e, "push delivered ack to %s failed")
            }
        }
    }

    private suspend fun downloadFile(
        url: String,
        token: String,
        origin: String,
        targetFile: File,
        onDownloadProgress: (Long, Long?) -> Unit
    ) {
        talkApi.downloadFile(url, token, origin, targetFile, onDownloadProgress)
    }
}
