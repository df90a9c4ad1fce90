/*
 * Runs a block inside a span from startSpan and always finishes that span. The outcome is Success,
 * or outcomeOf's result if the block throws, and the throwable is then rethrown. By default
 * CancellationException gives Cancelled and anything else gives Failure.
 */
package ru.brirolor.talk.messenger.telemetry

import java.util.concurrent.CancellationException

public inline fun <T> Telemetry.measure(
    name: String,
    params: Map<String, String> = emptyMap(),
    outcomeOf: (Throwable) -> SpanOutcome = { if (it is CancellationException) SpanOutcome.Cancelled else SpanOutcome.Failure },
    block: () -> T,
): T {
    val span = startSpan(name, params)
    var outcome = SpanOutcome.Success
    try {
        return block()
    } catch (e: Throwable) {
        outcome = outcomeOf(e)
        throw e
    } finally {
        span.finish(outcome)
    }
}
