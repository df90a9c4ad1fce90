/*
 * Tests the telemetry pipeline piece by piece. createTelemetry sends events to a Kmetrika gate and
 * errors to Sentry. MessengerPerfMetrics turns timestamps from an injected clock into duration
 * events. KmetrikaReporter reports the gate's send failures and drops once sending is no longer
 * paused. SendGuard refuses sends for a pause after a failure, and CompositeTelemetry's bounded
 * queue counts overflow as dropped events.
 */
package ru.brirolor.talk.messenger.telemetry.impl

import io.sentry.Sentry
import io.sentry.SentryEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceUntilIdle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.brirolor.talk.messenger.telemetry.FailureEvent
import ru.brirolor.talk.messenger.telemetry.KmetrikaGate
import ru.brirolor.talk.messenger.telemetry.TelemetryEnvironment
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics
import ru.brirolor.talk.messenger.telemetry.perf.SendOperationKind
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TestTimeSource

class TelemetryTest {
    /**
     * Fake gate that records each tracked event as name, category and params. Its counters and
     * pause flag are plain vars that the tests set directly.
     */
    class RecordingGate : KmetrikaGate {
        val events = mutableListOf<Triple<String, String, Map<String, Any>>>()
        override var droppedEventCount = 0L
        override var sendFailureCount = 0L
        override var isSendPaused = false
        override fun trackEvent(eventName: String, category: String, params: Map<String, Any>) {
            events += Triple(eventName, category, params)
        }
        /**
         * Every recorded event with that name, in order.
         */
        fun named(name: String) = events.filter { it.first == name }
    }

    @After fun closeSentry() = Sentry.close()

    @Test
    fun trackersAndFailuresReachTheReporters() {
        val captured = mutableListOf<SentryEvent>()
        Sentry.init { o ->
            o.dsn = "https://key@localhost/1"
            // Captures each event and returns null, so nothing leaves the test.
            o.setBeforeSend { event, _ -> captured += event; null }
        }
        val gate = RecordingGate()
        // The perf metrics read this as the current time; the test assigns it before each step.
        var clock = 1_000L
        // The entry point builds telemetry this way; Unconfined delivers each command at once.
        val telemetry = createTelemetry(TelemetryEnvironment.Staging, "install-1", gate, CoroutineScope(Dispatchers.Unconfined))
        val perf = MessengerPerfMetrics(telemetry) { clock }

        // The tap is at 900 and the first frame is drawn at 1250, so first_frame_ms is 1250 - 900
        // = 350.
        perf.launch.onLaunchStarted(tapUptimeMillis = 900)
        clock = 1_250; perf.launch.onFrameDrawn()
        // The room opens with the clock at 1250 and its content shows at 1400, which gives 150.
        val window = perf.roomOpen.onRoomOpenStarted("!room")
        clock = 1_400; perf.roomOpen.onContentShown("!room")
        // The send start is given as 1300 and the echo lands at 1500, which gives 200.
        perf.messageSend.onTransactionAssigned("txn", "!room", SendOperationKind.Message, startedAtMillis = 1_300)
        clock = 1_500; perf.messageSend.onEchoApplied("txn")
        telemetry.report(FailureEvent.InitialSyncFailed)
        telemetry.error(IllegalStateException("boom"), mapOf("stage" to "sync"))

        // Each launch event carries shared context: process state, install id, platform and chat
        // client.
        val started = gate.named("messenger.launch.started").single()
        assertEquals("performance", started.second)
        assertEquals("cold", started.third["process_state"])
        assertEquals("install-1", started.third["install_id"])
        assertEquals("android", started.third["platform"])
        assertEquals("native", started.third["chat_client"])
        assertEquals(350L, gate.named("messenger.launch.first_frame_ms").single().third["duration_ms"])
        assertTrue(window > 0)
        assertEquals(150L, gate.named("messenger.room.open_to_data_ms").single().third["duration_ms"])
        assertEquals(200L, gate.named("messenger.message.echo_ms").single().third["duration_ms"])
        // Failure events use the telemetry category, while timings use performance.
        assertEquals("telemetry", gate.named("messenger.sync.initial_failed").single().second)
        // Errors go to Sentry only, tagged with the shared context and their own tags.
        assertTrue(gate.events.none { it.first.contains("boom") })
        val sentryEvent = captured.single()
        assertEquals("boom", sentryEvent.throwable?.message)
        assertEquals("sync", sentryEvent.getTag("stage"))
        assertEquals("install-1", sentryEvent.getTag("install_id"))
    }

    @Test
    fun sendFailuresAndDropsAreReportedOnceAfterThePause() {
        val gate = RecordingGate()
        val reporter = KmetrikaReporter(gate)
        val tick = TelemetryCommand.Event("tick", emptyMap())
        // The gate reports 2 failures and 3 drops while sending is paused.
        gate.sendFailureCount = 2; gate.droppedEventCount = 3; gate.isSendPaused = true
        reporter.handle(tick, emptyMap())
        // While paused, the reporter emits nothing about them.
        assertTrue(gate.named("app.telemetry.send_failed").isEmpty())
        gate.isSendPaused = false
        // Two handles after the pause give exactly one send_failed event, so the counts are
        // reported once, not on every handle.
        reporter.handle(tick, emptyMap())
        reporter.handle(tick, emptyMap())
        assertEquals(2L, gate.named("app.telemetry.send_failed").single().third["value"])
        val dropped = gate.named("app.telemetry.dropped_events").single().third
        assertEquals(3L, dropped["value"])
        // Drops counted during the pause carry the send_paused reason.
        assertEquals("send_paused", dropped["reason"])
    }

    @Test
    fun sendGuardRefusesAndCountsUntilThePauseHasPassed() {
        val time = TestTimeSource()
        // TestTimeSource moves only when the test advances it.
        val guard = SendGuard(pause = 120.seconds, timeSource = time)
        assertTrue(guard.allowSend())
        guard.onSendFailure()
        // After a failure every refused allowSend counts a drop: the refusals at 0 s and 119 s
        // make 2.
        assertFalse(guard.allowSend())
        time += 119.seconds
        assertFalse(guard.allowSend())
        assertEquals(2L, guard.droppedEvents.value)
        time += 1.seconds
        // At exactly 120 s the pause has passed and sending is allowed again.
        assertTrue(guard.allowSend())
    }

    @Test
    fun queueOverflowIsCountedAsDropped() {
        val gate = RecordingGate()
        // StandardTestDispatcher queues the consumer, so all counters are offered before any is
        // handled.
        val scope = TestScope(StandardTestDispatcher())
        val telemetry = CompositeTelemetry(listOf(KmetrikaReporter(gate)), scope)
        // Of 1030 counters, 6 are dropped, so the queue keeps 1024. The first counter is among
        // those dropped.
        repeat(1_030) { telemetry.counter("c$it") }
        scope.advanceUntilIdle()
        val dropped = gate.named("app.telemetry.dropped_events").single().third
        assertEquals(6L, dropped["value"])
        assertEquals("queue_overflow", dropped["reason"])
        assertTrue(gate.named("c0").isEmpty())
    }
}
