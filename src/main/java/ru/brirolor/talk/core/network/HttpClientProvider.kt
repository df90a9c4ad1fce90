/*
 * Builds Ktor HTTP clients on the OkHttp engine that share the app's Json instance. get() installs
 * the plugins from installPlugins: JSON content negotiation, one 30-second timeout and a default
 * JSON Content-Type header. The companion's configure functions each fill in one plugin's config
 * block.
 */
package ru.brirolor.talk.core.network

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import timber.log.Timber

internal class HttpClientProvider(
    private val json: Json,
) {

    companion object {

        internal const val ENDPOINT_APP_KTALK = "https://app.conference.example"

        // Currently not installed on the client.
        private fun configureLogging(httpLoggingConfig: LoggingConfig) {
            httpLoggingConfig.logger = object : Logger {
                override fun log(message: String) {
                    Timber.tag("KTOR").d(message)
                }
            }
            httpLoggingConfig.level = LogLevel.ALL
        }

        fun configureContentNegotiation(json: Json, contentNegotiationConfig: ContentNegotiationConfig) {
            // Registers the shared Json instance with content negotiation so requests and responses
            // use the same settings as the rest of the app.
            contentNegotiationConfig.json(json)
        }

        /**
         * The same 30 000 ms limit applies to the whole request, to connecting and to the gap
         * between socket packets.
         */
        fun configureTimeouts(timeouts: HttpTimeoutConfig) {
            timeouts.apply {
                val ms = 30_000L
                requestTimeoutMillis = ms
                connectTimeoutMillis = ms
                socketTimeoutMillis = ms
            }
        }

        /**
         * Added through DefaultRequest, so every request from the client carries this header
         * unless the request sets its own.
         */
        fun configureClientPlugin(config: DefaultRequest.DefaultRequestBuilder) {
            config.header(
                HttpHeaders.ContentType,
                ContentType.Application.Json,
            )
        }

        /**
         * With expectSuccess set, Ktor throws on non-2xx responses, so callers see HTTP errors as
         * exceptions and not as responses to check.
         */
        fun HttpClientConfig<*>.installPlugins(json: Json) {
            expectSuccess = true
            install(ContentNegotiation) {
                configureContentNegotiation(json, this)
            }
            install(HttpTimeout) {
                configureTimeouts(this)
            }
            install(DefaultRequest) {
                configureClientPlugin(this)
            }
        }
    }

    /**
     * Each call creates a new client with its own engine.
     */
    fun get(): HttpClient = HttpClient(OkHttp) {
        installPlugins(json)
    }
}
