package ru.brirolor.talk.messenger.telemetry

/**
 * Собирает params через builder, пропуская null-значения.
 * */
public inline fun eventParams(build: EventParamsBuilder.() -> Unit): Map<String, String> =
    EventParamsBuilder().apply(build).params
