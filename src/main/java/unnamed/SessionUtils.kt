/*
 * Sends a JSON-encoded payload as a query string, and decides from a start time and a State
 * whether to send now or retry.
 */
package unnamed

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlin.time.Duration.Companion.minutes

suspend fun requestAndParse(
    endpoint: String,
    body: RequestPayload,
    storage: Json
): Any? {
    val element = storage.encodeToJsonElement(body)
    // A payload that does not encode to a JSON object throws IllegalArgumentException before any
    // session is opened.
    require(element is JsonObject)
    val query = toQueryString(element)
    val session = RequestSession.create()
    try {
        return session.request(endpoint + query)
    } finally {
        session.release()
    }
}

fun isInWindow(startTime: Long, clock: Clock): Boolean {
    val elapsed = clock.now() - Instant.fromEpochMilliseconds(startTime)

    // Both bounds are exclusive: a start 3 minutes ahead gives an elapsed time of -3 minutes and
    // passes, while one exactly 10 minutes ago fails.
    return elapsed < 10.minutes && elapsed > (-5).minutes
}

fun shouldSendNow(startTime: Long, clock: Clock, state: State): Boolean =
    state !is State.Done &&
            state !is State.Cancel &&
            isInWindow(startTime, clock)

/**
 * Uses the same Done/Cancel gate as shouldSendNow with the window test inverted, so for any other
 * state exactly one of the two is true.
 */
fun shouldRetry(startTime: Long, clock: Clock, state: State): Boolean =
    state !is State.Done &&
            state !is State.Cancel &&
            !isInWindow(startTime, clock)
