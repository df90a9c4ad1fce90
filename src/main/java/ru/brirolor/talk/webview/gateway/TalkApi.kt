/*
 * Wraps an HttpClient for a few Talk server calls: one streamed file download and three POST
 * requests. The download writes the response body into a given file chunk by chunk and reports
 * cumulative progress. It uses the companion's timeout settings so that a large file is not cut
 * off by a total-request limit. The POST methods run on Dispatchers.IO and set the path on either
 * a fixed verification host or the app URL from TalkPreferences. They return the raw HttpResponse,
 * so the caller must check the status.
 */
package ru.brirolor.talk.webview.gateway

import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.brirolor.talk.core.preferences.TalkPreferences
import java.io.File
import java.io.FileOutputStream

/**
 * Class for simple calls to Talk API endpoints
 */
class TalkApi(
    private val httpClient: HttpClient,
    private val talkPreferences: TalkPreferences
) {
    /**
     * Downloads file
     *
     * @param url file url
     * @param token file down load token
     * @param origin talk app domain
     * @param tmpEnc temp file to write encrypted file
     * @param onProgress progress callback (bytesRead, totalBytes)
     */
    suspend fun downloadFile(
        url: String,
        token: String,
        origin: String,
        tmpEnc: File,
        onProgress: ((Long, Long?) -> Unit)? = null
    ) {
        // prepareRequest with execute streams the body instead of buffering it, and the response
        // can only be read inside the execute block.
        httpClient.prepareRequest(url) {
            // An empty token sends no Authorization header, and a non-empty one is sent as is,
            // with no scheme prefix.
            if (token.isNotEmpty()) {
                header(HttpHeaders.Authorization, token)
            }
            timeout { applyRequestTimeouts(this) }
            header(HttpHeaders.Origin, origin)
            method = HttpMethod.Get
        }.execute { response ->
            val contentLength = response.headers[HttpHeaders.ContentLength]?.toLongOrNull()
            response.bodyAsChannel().toInputStream().use { input ->
                FileOutputStream(tmpEnc).use { out ->
                    val buffer = ByteArray(8192)
                    var bytesRead = 0L
                    // For a 20000-byte body read in full buffers, onProgress receives 8192, 16384
                    // and then 20000.
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) {
                            break
                        }
                        out.write(buffer, 0, read)
                        bytesRead += read
                        onProgress?.invoke(bytesRead, contentLength)
                    }
                    // Forces the written bytes to storage before the stream closes, so the file is
                    // complete on disk once the method returns.
                    out.fd.sync()
                }
            }
        }
    }

    /**
     * Posts the given url as the payload's origin and returns the response unchecked.
     */
    suspend fun isUrlVerified(url: String): HttpResponse {
        return withContext(Dispatchers.IO) {
            httpClient.post("https://app.verify.example") {
                url {
                    encodedPath = "api/onprem/verifyDomain"
                }
                setBody(VerifyDomainPayload(url))
            }
        }
    }

    suspend fun rejectCall(roomName: String, sessionToken: String): HttpResponse {
        return withContext(Dispatchers.IO) {
            // Uses the session token with the Session scheme, unlike the raw token in
            // downloadFile.
            httpClient.post(talkPreferences.defaultAppUrl) {
                url {
                    encodedPath = "api/Rooms/$roomName/rejectCall"
                }
                header(HttpHeaders.Authorization, "Session $sessionToken")
            }
        }
    }

    /**
     * Marks the given push as delivered on the app server.
     */
    suspend fun trackPushNotification(pushId: String, sessionToken: String): HttpResponse {
        return withContext(Dispatchers.IO) {
            httpClient.post(talkPreferences.defaultAppUrl) {
                url {
                    encodedPath = "api/MobilePush/messages/$pushId/delivered"
                }
                header(HttpHeaders.Authorization, "Session $sessionToken")
            }
        }
    }

    companion object {
        fun applyRequestTimeouts(config: io.ktor.client.plugins.HttpTimeoutConfig) {
            // Leaves the whole request unlimited with Long.MAX_VALUE, while the gap between
            // socket reads is capped at 60 seconds.
            config.requestTimeoutMillis = Long.MAX_VALUE
            config.socketTimeoutMillis = 60000L
        }
    }
}
