/*
 * Times HTTP calls made through a Ktor client and reports them to Telemetry, but only for requests
 * that carry an endpoint attribute. The Send hook starts a clock, lets the request proceed, and
 * records a duration tagged with the status when a response comes back or a ResponseException is
 * thrown. Other failures increase an error counter tagged with the exception class. Every caught
 * exception is rethrown, so callers still see the failure.
 */
package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.HttpStatusCode
import java.util.concurrent.CancellationException
import ru.brirolor.talk.messenger.telemetry.Telemetry

fun createPlugin(
    telemetry: Telemetry,
    timeSources: TimeSources = TimeSources.defaultSource
): ClientPlugin<Unit> = createClientPlugin("TelemetryHttpPlugin") {
    on(Send) { request ->
        val endpoint = request.attributes.getOrNull(AttributeKeys.endpoint) ?: return@on proceed(request)
        // The clock starts before proceed, so the elapsed time covers the whole downstream send.
        val handle = timeSources.start()
        try {
            val call = proceed(request)
            recordDuration(telemetry, handle, endpoint, call.response.status)
            call
        } catch (t: CancellationException) {
            // A request timeout can arrive wrapped somewhere in the cause chain of the cancellation.
            if (generateSequence<Throwable>(t, ::unwrapCause).any { it is HttpRequestTimeoutException }) {
                telemetry.counter(
                    "matrix.api.error",
                    tags = mapOf(
                        "endpoint" to endpoint,
                        "error_class" to "HttpRequestTimeoutException"
                    )
                )
            }
            throw t
        } catch (t: ResponseException) {
            // A ResponseException still carries a response, so it is timed with its status, for
            // example 404, instead of being counted as an error.
            recordDuration(telemetry, handle, endpoint, t.response.status)
            throw t
        } catch (t: Throwable) {
            // Any other failure counts one error, tagged with the exception's simple class name,
            // or "Unknown" when the class has none.
            telemetry.counter(
                "matrix.api.error",
                tags = mapOf(
                    "endpoint" to endpoint,
                    "error_class" to (t::class.simpleName ?: "Unknown")
                )
            )
            throw t
        }
    }
}

private fun recordDuration(
    telemetry: Telemetry,
    timingHandle: Clock,
    endpoint: String,
    status: HttpStatusCode,
) {
    telemetry.timing(
        "matrix.api.duration_ms",
        timingHandle.elapsed(),
        tags = mapOf(
            "endpoint" to endpoint,
            "status" to status.statusGroup(),
            "status_code" to status.value.toString()
        )
    )
}

private fun unwrapCause(t: Throwable): Throwable? = t.cause

/**
 * Groups codes by hundreds, so 503 becomes "5xx"; codes outside 200..599, such as 101, become
 * "other".
 */
private fun HttpStatusCode.statusGroup() = when (value) {
    in 200..299 -> "2xx"
    in 300..399 -> "3xx"
    in 400..499 -> "4xx"
    in 500..599 -> "5xx"
    else -> "other"
}
