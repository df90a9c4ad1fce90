package ru.brirolor.talk.messenger.entryPoint.sentry

import io.sentry.Sentry

/**
 * Убирает чувствительные данные из событий, отправляемых в Sentry.
 * Регистрируется только при включённом Sentry.
 * */
public fun installSentrySensitiveDataFilter() {
    // The early return keeps the processor from being registered when this check fails, so nothing
    // is filtered in that case.
    if (!Sentry.isEnabled()) return
    Sentry.getCurrentScopes().options.addEventProcessor(SentrySensitiveDataFilterProcessor())
}
