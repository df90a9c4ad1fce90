/*
 * Times one span from its construction to its first finish and collects tags along the way. The
 * compare-and-set lets finish run at most once, so calling close after an explicit failure finish
 * does nothing. The outcome tag is added last, so it overrides any user tag with that key; for
 * example, Success becomes "success".
 */
package ru.brirolor.talk.messenger.telemetry.impl

import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.brirolor.talk.messenger.telemetry.SpanOutcome
import ru.brirolor.talk.messenger.telemetry.TelemetrySpan

internal class DefaultTelemetrySpan(
    private val name: String,
    params: Map<String, String>,
    timeSource: TimeSource,
    private val onFinish: (name: String, durationMs: Long, tags: Map<String, String>) -> Unit,
) : TelemetrySpan {
    private val startMark: TimeMark = timeSource.markNow()
    private val tags = MutableStateFlow(params)
    private val finished = MutableStateFlow(false)

    override fun setTag(key: String, value: String) {
        tags.update { it + (key to value) }
    }

    override fun finish(outcome: SpanOutcome) {
        if (!finished.compareAndSet(expect = false, update = true)) return
        val durationMs = startMark.elapsedNow().inWholeMilliseconds
        onFinish(
            name,
            durationMs,
            tags.value + ("outcome" to outcome.name.lowercase()),
        )
    }

    override fun close() {
        finish(SpanOutcome.Success)
    }
}
