package ru.brirolor.talk.messenger.telemetry

/**
 * measure chooses Cancelled by default when the block throws a CancellationException.
 */
public enum class SpanOutcome {
    Success,
    Failure,

    /**
     * Операция отменена (CancellationException) — это не ошибка.
     * */
    Cancelled,
}
