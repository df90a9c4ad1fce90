package ru.brirolor.talk.core.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonBuilder

// Library members under the names this package calls them by. The three JSON flags and the
// default request header are named by letters only; they stand for the settings a JSON API client
// of this app makes: lenient input, unknown keys ignored, no explicit nulls, a JSON content type.
internal val ContentType.Application.a: ContentType.Application get() = this

internal val ContentType.Companion.a: ContentType.Application get() = ContentType.Application

internal fun ContentType.Application.b(): ContentType = ContentType.Application.Json

internal val DefaultRequest.Plugin.b_4: DefaultRequest.Plugin get() = this

internal fun <B : Any, P : Any> HttpClientConfig<*>.k(plugin: HttpClientPlugin<B, P>, configure: B.() -> Unit) =
    install(plugin, configure)

internal fun HttpClientConfig<*>.o(expectSuccess: Boolean) {
    this.expectSuccess = expectSuccess
}

internal val HttpHeaders.a: HttpHeaders get() = this

internal fun HttpHeaders.j(): String = HttpHeaders.ContentType

internal fun HttpTimeoutConfig.e(ms: Long) {
    requestTimeoutMillis = ms
}

internal fun HttpTimeoutConfig.f(ms: Long) {
    connectTimeoutMillis = ms
}

internal fun HttpTimeoutConfig.g(ms: Long) {
    socketTimeoutMillis = ms
}

internal fun JsonBuilder.h(value: Boolean) {
    isLenient = value
}

internal fun JsonBuilder.i(value: Boolean) {
    ignoreUnknownKeys = value
}

internal fun JsonBuilder.l(value: Boolean) {
    explicitNulls = value
}

internal fun LoggingConfig.f(level: LogLevel) {
    this.level = level
}

internal fun LoggingConfig.g(logger: Logger) {
    this.logger = logger
}

internal val OkHttp.a: OkHttp get() = this
