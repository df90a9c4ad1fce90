/*
 * Telemetry that ignores every call: counter, timing, event, error, setContext and report all
 * return Unit, and startSpan returns the shared NoOpSpan. Because NoOpSpan's setTag, finish and
 * close do nothing too, measure still runs its block and rethrows failures with this
 * implementation, and it records nothing.
 */
package ru.brirolor.talk.messenger.telemetry

import kotlin.time.Duration

public object NoOpTelemetry : Telemetry {
    override fun startSpan(
        name: String,
        params: Map<String, String>,
    ): TelemetrySpan = NoOpSpan

    override fun counter(
        name: String,
        value: Long,
        params: Map<String, String>,
        category: TelemetryCategory,
    ) = Unit

    override fun timing(
        name: String,
        duration: Duration,
        params: Map<String, String>,
        category: TelemetryCategory,
    ) = Unit

    override fun event(
        name: String,
        params: Map<String, String>,
        category: TelemetryCategory,
    ) = Unit

    override fun error(
        throwable: Throwable,
        context: Map<String, String>,
    ) = Unit

    override fun setContext(
        key: ContextKey,
        value: String?,
    ) = Unit

    override fun report(event: FailureEvent) = Unit

    public object NoOpSpan : TelemetrySpan {
        override fun setTag(key: String, value: String) = Unit
        override fun finish(outcome: SpanOutcome) = Unit
        override fun close() = Unit
    }
}
