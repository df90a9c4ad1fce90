package ru.brirolor.talk.messenger.entryPoint.sentry

import io.sentry.Breadcrumb
import io.sentry.SentryBaseEvent
import io.sentry.SentryEvent
import io.sentry.protocol.SentryThread
import io.sentry.protocol.User

// Sentry's members under the short names SentrySensitiveDataFilterProcessor calls them by.
internal fun SentryBaseEvent.x0(): User? = user
internal fun SentryEvent.t0(): List<SentryThread>? = threads
internal fun SentryBaseEvent.B(): List<Breadcrumb>? = breadcrumbs
internal fun SentryBaseEvent.H(): Map<String, Any?>? = extras
internal fun SentryBaseEvent.Z(key: String, value: Any?) = setExtra(key, value)
internal fun User.d(): String? = email
internal fun User.e(): String? = username
internal fun User.g(value: String?) { email = value }
internal fun User.h(value: String?) { username = value }
internal fun SentryThread.l(): String? = name
internal fun SentryThread.s(value: String?) { name = value }
internal fun Breadcrumb.q(): String? = message
internal fun Breadcrumb.E(value: String?) { message = value }
internal fun Breadcrumb.o(): Map<String, Any?> = data
internal fun Breadcrumb.C(key: String, value: Any?) = setData(key, value)
