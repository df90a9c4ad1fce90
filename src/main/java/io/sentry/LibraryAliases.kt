package io.sentry

// Sentry's classes under the names the app's files call them by.
typealias e0 = EventProcessor
typealias j7 = SentryEvent
typealias k0 = Hint
typealias r7 = SentryLevel

/** Sentry's static entry points. */
object m5 {
    fun k(message: String, level: SentryLevel, callback: ScopeCallback) = Sentry.captureMessage(message, level, callback)

    fun m(callback: ScopeCallback) = Sentry.configureScope(callback)

    fun P(key: String, value: String) = Sentry.setExtra(key, value)
}

/** The adapter over the current scopes. */
object z4 {
    fun j(): ScopesAdapter = ScopesAdapter.getInstance()
}
