package ru.brirolor.talk.core.sentry

import io.sentry.EventProcessor
import io.sentry.Hint
import io.sentry.SentryEvent
import ru.brirolor.talk.webview.repository.utils.isInternetError

/**
 * Drops events whose exception is a connection error while the process is a long-lived one (a
 * kiosk, which loses its network as a matter of course); the state is asked on every event.
 */
class NetworkErrorPolicy(private val isLongLivedProcess: () -> Boolean) : EventProcessor {
    override fun process(event: SentryEvent, hint: Hint): SentryEvent? {
        val throwable = event.throwable ?: return event
        return if (throwable.isInternetError() && isLongLivedProcess()) null else event
    }
}
