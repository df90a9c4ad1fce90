/*
 * A Sentry event processor handles events from the Timber logger whose throwable, through its
 * whole cause chain, has no frames in the app package. For those it adds the current thread's app
 * frames to the message text, one "at Class.method" line each. Frames from this processor and from
 * SentryManager are left out.
 */
package ru.brirolor.talk.core.sentry

import io.sentry.EventProcessor
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.protocol.Message

/**
 * Appends app call-site frames to the message of Timber-logged Sentry events whose
 * exception carries no app frames.
 */
class CallSiteAppender : EventProcessor {

    override fun process(event: SentryEvent, hint: Hint): SentryEvent {
        val message: Message = event.message ?: return event
        val throwable = event.throwable ?: return event
        // Events without a message or throwable pass through untouched, and so do events from
        // other loggers, before any cause chain is walked.
        if (event.logger != LOGGER || hasAppFrames(throwable)) return event

        val callSite = callSiteFrames(Thread.currentThread().stackTrace)
        if (callSite.isNotEmpty()) {
            // When formatted is unset it falls back to the raw message; for example "load failed"
            // plus one frame a.B.c becomes "load failed\nat a.B.c".
            message.formatted =
                (listOf(message.formatted ?: message.message) + callSite)
                    .joinToString("\n")
        }
        return event
    }

    /**
     * substringBefore('$') turns inner and lambda classes such as SentryManager$Companion into
     * their outer name, so they match LOGGING_CLASSES.
     */
    private fun callSiteFrames(stack: Array<StackTraceElement>): List<String> =
        stack.filter { element ->
            element.className.startsWith(APP_PACKAGE) &&
                element.className.substringBefore('$') !in LOGGING_CLASSES
        }.map { "at ${it.className}.${it.methodName}" }

    private fun hasAppFrames(throwable: Throwable): Boolean =
        generateSequence(throwable) { it.cause }
            .any { cause -> cause.stackTrace.any { it.className.startsWith(APP_PACKAGE) } }

    companion object {
        private const val APP_PACKAGE = "ru.brirolor.talk."
        private const val LOGGER = "Timber"

        private val LOGGING_CLASSES = setOf(CallSiteAppender::class.java.name, SentryManager::class.java.name)
    }
}
