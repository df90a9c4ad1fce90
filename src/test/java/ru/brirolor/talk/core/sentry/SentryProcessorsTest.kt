/*
 * Checks CallSiteAppender on Sentry events that are tagged as coming from Timber. When the
 * exception's stack has no app frames, the processor appends "at Class.method" lines for the call
 * site to the formatted message and leaves out its own frames. When the stack already has app
 * frames, the message must stay untouched.
 */
package ru.brirolor.talk.core.sentry

import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.protocol.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SentryProcessorsTest {
    /**
     * Builds an event the way the tests expect Timber events to look, with logger "Timber" and a
     * formatted message.
     */
    private fun timberEvent(throwable: Throwable) = SentryEvent(throwable).apply {
        logger = "Timber"
        message = Message().apply { formatted = "load failed" }
    }

    @Test
    fun timberEventWithoutAppFramesGetsTheCallSite() {
        // The stack is replaced with a single library frame, so the exception carries no frame
        // from the app.
        val foreign = RuntimeException("boom").apply { stackTrace = arrayOf(StackTraceElement("okhttp3.Call", "execute", null, 1)) }
        val event = CallSiteAppender().process(timberEvent(foreign), Hint())

        val lines = event.message!!.formatted!!.lines()
        assertEquals("load failed", lines.first())
        // The appended lines come from the stack at processing time, which is why this test method
        // shows up as a call site.
        assertTrue(lines.drop(1).any { it == "at ${javaClass.name}.timberEventWithoutAppFramesGetsTheCallSite" })
        assertTrue(lines.none { it.contains("CallSiteAppender") })
    }

    @Test
    fun eventWithAppFramesStaysAsItIs() {
        // An exception created here captures this test's frames from the app's package, so no call
        // site is added.
        val event = CallSiteAppender().process(timberEvent(RuntimeException("boom")), Hint())
        assertEquals("load failed", event.message!!.formatted)
    }
}
