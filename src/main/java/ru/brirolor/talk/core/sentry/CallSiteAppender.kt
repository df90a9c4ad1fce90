package ru.brirolor.talk.core.sentry

import io.sentry.e0
import io.sentry.j7
import io.sentry.k0
import io.sentry.protocol.n

/**
 * Appends app call-site frames to the message of Timber-logged Sentry events whose
 * exception carries no app frames.
 */
class CallSiteAppender : e0 {

    /**
     * Only events from the Timber logger whose throwable chain has no frame under the app package
     * get the message rewritten; all others pass through unchanged.
     */
    override fun process(event: j7, hint: k0): j7 {
        // Without a message there is nowhere to append frames, so the event is returned untouched.
        val message: n = event.x0() ?: return event
        val throwable = event.P() ?: return event
        if (event.w0() != LOGGER || hasAppFrames(throwable)) return event

        // The current thread's stack stands in for the call site, since the logged exception holds
        // no app frames.
        val callSite = callSiteFrames(Thread.currentThread().stackTrace)
        if (callSite.isNotEmpty()) {
            // The message becomes the original text followed by one "at Class.method" line per app
            // frame, joined by newlines.
            message.g(
                (listOf(message.d() ?: message.e()) + callSite)
                    .joinToString("\n")
            )
        }
        return event
    }

    /**
     * Frames of this appender and of SentryManager are dropped, including their inner and lambda
     * classes, matched by the name before '$'.
     */
    private fun callSiteFrames(stack: Array<StackTraceElement>): List<String> =
        stack.filter { element ->
            element.className.startsWith(APP_PACKAGE) &&
                element.className.substringBefore('$') !in LOGGING_CLASSES
        }.map { "at ${it.className}.${it.methodName}" }

    /**
     * Walks the whole cause chain, so an app frame in any nested cause counts.
     */
    private fun hasAppFrames(throwable: Throwable): Boolean =
        generateSequence(throwable) { it.cause }
            .any { cause -> cause.stackTrace.any { it.className.startsWith(APP_PACKAGE) } }

    companion object {
        private const val APP_PACKAGE = "ru.brirolor.talk."
        private const val LOGGER = "Timber"

        /**
         * Binary class names are used, so renaming or moving either class keeps the filter
         * matching.
         */
        private val LOGGING_CLASSES = setOf(CallSiteAppender::class.java.name, SentryManager::class.java.name)
    }
}
