package ru.brirolor.talk.core.sentry

import io.sentry.IScope
import io.sentry.SentryEvent
import io.sentry.protocol.Message
import io.sentry.protocol.User

// Sentry's members under the names this package calls them by.
internal fun IScope.b(key: String) = removeTag(key)

internal fun IScope.D(fingerprint: List<String>) = setFingerprint(fingerprint)

internal fun IScope.j(user: User?) = setUser(user)

internal fun Message.d(): String? = formatted

internal fun Message.e(): String? = message

internal fun Message.g(formatted: String?) {
    this.formatted = formatted
}

internal fun SentryEvent.P(): Throwable? = throwable

internal fun SentryEvent.w0(): String? = logger

internal fun SentryEvent.x0(): Message? = message

internal fun User.m(id: String?) {
    this.id = id
}
