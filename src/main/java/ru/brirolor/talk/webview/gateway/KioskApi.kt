/*
 * Talks to the kiosk endpoints under the base app URL from preferences: a heartbeat that posts the
 * device key and machine name, and a multipart upload of log files for a time window. Both calls
 * do their network work on the IO dispatcher. The log upload picks its auth header and token from
 * the device mode and stops before any request when that token is empty. The heartbeat sends no
 * token header at all.
 */
package ru.brirolor.talk.webview.gateway

import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.forms.ChannelProvider
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.path
import io.ktor.util.cio.readChannel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.webview.features.kiosk.KioskDeviceMode

class KioskApi(
    private val httpClient: HttpClient,
    private val talkPreferences: TalkPreferences,
) {
    suspend fun sendHeartbeat(key: String, machineName: String) {
        withContext(Dispatchers.IO) {
            httpClient.post(talkPreferences.defaultAppUrl) {
                url {
                    path("api/kiosk/heartbeat")
                    // The isNew flag is always true, so every heartbeat from this method is marked
                    // the same way.
                    parameter("isNew", true)
                }
                setBody(KioskHeartbeatPayload(key, machineName))
            }
        }
    }

    suspend fun uploadLogs(
        startIso: String,
        endIso: String,
        files: List<File>,
        mode: KioskDeviceMode,
    ) {
        // The mode picks both the header name and the token, so GADGET sends gadgetToken under
        // X-Kiosk-Gadget-Token.
        val (headerName, token) = when (mode) {
            KioskDeviceMode.KIOSK -> KIOSK_TOKEN_HEADER to talkPreferences.kioskToken
            KioskDeviceMode.GADGET -> KIOSK_GADGET_TOKEN_HEADER to talkPreferences.gadgetToken
        }
        // An empty token throws IllegalStateException here, before switching dispatchers or
        // opening any file.
        if (token.isEmpty()) {
            error("KioskApi: no token for mode $mode, request is not possible")
        }
        withContext(Dispatchers.IO) {
            httpClient.post(talkPreferences.defaultAppUrl) {
                url {
                    path("api/kiosk/logs")
                }
                header(headerName, token)
                // The per-request limits give a large upload two minutes without changing the
                // other calls on this client.
                timeout {
                    requestTimeoutMillis = UPLOAD_LOGS_TIMEOUT
                    socketTimeoutMillis = UPLOAD_LOGS_TIMEOUT
                }
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            append("start", startIso)
                            append("end", endIso)
                            // Every file goes under the same "files" key, and an empty list sends
                            // only start and end. ChannelProvider takes the length up front and
                            // opens the file only when the body is written.
                            files.forEach { file ->
                                append(
                                    key = "files",
                                    value = ChannelProvider(file.length()) { file.readChannel() },
                                    headers = Headers.build {
                                        append(
                                            name = HttpHeaders.ContentType,
                                            value = ContentType.Application.Any.toString(),
                                        )
                                        append(
                                            name = HttpHeaders.ContentDisposition,
                                            value = "filename=\"${file.name}\"",
                                        )
                                    },
                                )
                            }
                        }
                    )
                )
            }
        }
    }

    companion object {
        private const val KIOSK_TOKEN_HEADER = "X-Kiosk-Token"
        private const val KIOSK_GADGET_TOKEN_HEADER = "X-Kiosk-Gadget-Token"
        /**
         * 2 * 60 * 1000 = 120000 ms, which is two minutes, used for both the request and socket
         * timeouts.
         */
        private const val UPLOAD_LOGS_TIMEOUT = 2 * 60 * 1000L
    }
}
