package ru.brirolor.talk.messenger.telemetry

/**
 * Хендл измеряемого интервала.
 * */
public interface TelemetrySpan : AutoCloseable {
    /**
     * Tag values are strings only. Convert numbers and flags before calling this.
     */
    public fun setTag(key: String, value: String)

    /**
     * Завершает измерение с указанным исходом.
     * */
    public fun finish(outcome: SpanOutcome = SpanOutcome.Success)

    /**
     * Закрывает спан по владельцу.
     */
    override fun close()
}
