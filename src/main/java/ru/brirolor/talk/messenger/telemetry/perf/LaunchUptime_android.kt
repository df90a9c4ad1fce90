/*
 * Default clock for perf trackers: Android uptime in milliseconds, which excludes deep sleep.
 */
package ru.brirolor.talk.messenger.telemetry.perf

import android.os.SystemClock

internal fun launchUptimeMillis(): Long {
    return SystemClock.uptimeMillis()
}
