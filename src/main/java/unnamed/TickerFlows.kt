/*
 * Builds a cold flow that waits the initial delay once, then emits 0, 1, 2 and so on, waiting
 * period after each value. It never completes by itself and runs until the collector is cancelled.
 */
@file:JvmName("TickerFlows")

package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration

fun tickFlow(
    delay: Duration,
    period: Duration
): Flow<Long>? {
    // A negative delay or period is passed to ArgumentChecks.fail, and then null is returned
    // instead of a flow.
    if (delay < Duration.ZERO) {
        ArgumentChecks.fail("Expected non-negative delay, but has ", delay.inWholeMilliseconds, " ms")
        return null
    }

    if (period < Duration.ZERO) {
        ArgumentChecks.fail("Expected non-negative period, but has ", period.inWholeMilliseconds, " ms")
        return null
    }

    return flow {
        delay(delay)
        var tick: Long = 0
        while (true) {
            emit(tick++)
            // With a zero period, values are emitted back to back, because delay returns at once
            // for a zero duration.
            delay(period)
        }
    }
}
