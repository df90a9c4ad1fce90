/*
 * Builds the launch, room-open and message-send trackers on one shared clock, attaches the same
 * telemetry to each at construction, and fans lifecycle events out to them.
 */
package ru.brirolor.talk.messenger.telemetry.perf

import ru.brirolor.talk.messenger.telemetry.Telemetry

internal class MessengerPerfMetrics(
    telemetry: Telemetry,
    now: () -> Long = ::launchUptimeMillis
) {
    val launch = LaunchMetricTracker(now)
    val roomOpen = RoomOpenMetricTracker(now)
    val messageSend = MessageSendMetricTracker(now)

    private val trackers: List<PerfTracker> = listOf(launch, roomOpen, messageSend)

    init {
        trackers.forEach { tracker -> tracker.attachTelemetry(telemetry) }
    }

    /**
     * Only the launch tracker receives backgrounding.
     */
    fun onAppBackgrounded() {
        launch.onAppBackgrounded()
    }

    fun onMessengerClosed() {
        trackers.forEach(PerfTracker::onMessengerClosed)
    }

    /**
     * Runs each tracker's close hook first, then clears all their state.
     */
    fun onSessionClosed() {
        onMessengerClosed()
        reset()
    }

    fun reset() {
        trackers.forEach(PerfTracker::reset)
    }
}
